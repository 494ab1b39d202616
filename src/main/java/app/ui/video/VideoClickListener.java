/*
 * Click handler for VideoFragment whose behaviour is chosen by type: 0 triggers the main
 * activity's back action, and any other value handles the mode switch. The switch path reads the
 * login state from UserPreferences through Koin. A logged-in user in kids mode is sent to
 * loginToMotherSection, and a logged-in user outside kids mode is switched into it and the screen
 * is rebuilt. A logged-out user is sent to getMobileFragment and an analytics event is logged.
 */
package app.ui.video;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;
import android.os.Bundle;
import com.norlerel.R;
import com.norlerel.app.ui.videos.VideoFragment;

import app.base.BaseFragment;
import com.norlerel.app.state.AppSessionState;
import app.data.local.UserPreferences;
import androidx.navigation.NavDestination;
import androidx.navigation.Navigation;
import org.koin.java.KoinJavaComponent;

public final class VideoClickListener implements View.OnClickListener {
    public final int type;
    public final VideoFragment fragment;

    public VideoClickListener(VideoFragment videoFragment, int i) {
        this.type = i;
        this.fragment = videoFragment;
    }

    @Override
    public final void onClick(View v) {
        // Every type other than 0 falls to default, so 1 and 7, for example, behave the same.
        switch (type) {
            case 0: {
                BaseFragment baseFragment = fragment;
                baseFragment.getMainActivity().onBackPressed();
                return;
            }
            default: {
                VideoFragment videoFragment = fragment;
                boolean loggedIn = ((UserPreferences) KoinJavaComponent.get(UserPreferences.class)).isLoggedIn();
                if (loggedIn) {
                    if (AppSessionState.kidsMode) {
                        NavDestination destination = Navigation.findNavController(v).getCurrentDestination();
                        // Navigation is skipped when loginToMotherSection is already current, so
                        // repeated taps do not push it again; a null destination still navigates.
                        if (destination == null || destination.getId() != R.id.loginToMotherSection) {
                            Navigation.findNavController(v).navigate(R.id.loginToMotherSection, null, null, null);
                        }
                    } else {
                        // Switch to kids mode, reload and recreate the activity shortly after
                        AppSessionState.kidsMode = true;
                        videoFragment.updateSwitchLayout();
                        videoFragment.getViewModel().loadVideos();
                        // RecreateRunnable skips the recreation if the fragment has lost its
                        // activity by the time it runs.
                        new Handler(Looper.getMainLooper()).postDelayed(new RecreateRunnable(videoFragment), 500L);
                    }
                } else {
                    VideoViewModel viewModel = videoFragment.getViewModel();
                    // The view model's loggedIn flag is set before navigating to
                    // getMobileFragment.
                    viewModel.loggedIn = true;
                    Navigation.findNavController(v).navigate(R.id.getMobileFragment, null, null, null);
                    // The analytics instance is created once and kept on the view model, so later
                    // clicks reuse it.
                    if (viewModel.firebaseAnalytics == null) {
                        viewModel.firebaseAnalytics = FirebaseAnalytics.getInstance(v.getContext());
                    }
                    FirebaseAnalytics analytics = viewModel.firebaseAnalytics;
                    if (analytics != null) {
                        // Logs go_to_login with fixed values: item_id 1, item_name name_test and
                        // content_type text.
                        Bundle builder = new Bundle();
                        builder.putLong("item_id", 1L);
                        builder.putString("item_name", "name_test");
                        builder.putString("content_type", "text");
                        analytics.logEvent("go_to_login", builder);
                    }
                }
                return;
            }
        }
    }
}
