/*
 * Runnable that opens the app detail screen with the given arguments bundle, through the
 * activity's current NavController. Both branches of the action switch do the same navigation, so
 * any action value gives the same result.
 */
package app.main.coroutines;

import android.os.Bundle;

import androidx.lifecycle.LiveData;
import androidx.navigation.NavController;

import com.norlerel.R;
import com.norlerel.app.ui.main.MainActivity;

public final class AppDetailNavigateRunnable implements Runnable {
    public final int action;
    public final MainActivity activity;
    public final Bundle bundle;

    public AppDetailNavigateRunnable(MainActivity activity, Bundle bundle, int action) {
        this.action = action;
        this.activity = activity;
        this.bundle = bundle;
    }

    @Override
    public final void run() {
        MainActivity mainActivity;
        Bundle args;
        LiveData<NavController> navLiveData;
        switch (this.action) {
            case 0:
                mainActivity = this.activity;
                args = this.bundle;
                navLiveData = mainActivity.currentNavLiveData;
                // When no controller has been published yet, or the LiveData itself is null, the
                // request is dropped rather than queued for later.
                if (navLiveData != null) {
                    NavController navController = navLiveData.getValue();
                    if (navController != null) {
                        // Null NavOptions and Navigator.Extras mean the destination's default
                        // transition and no shared elements.
                        navController.navigate(R.id.appDetailFragment, args, null, null);
                    }
                }
                break;
            default:
                mainActivity = this.activity;
                args = this.bundle;
                navLiveData = mainActivity.currentNavLiveData;
                if (navLiveData != null) {
                    NavController navController1 = navLiveData.getValue();
                    if (navController1 != null) {
                        navController1.navigate(R.id.appDetailFragment, args, null, null);
                    }
                }
        }

    }
}
