package app.home2;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Observer;
import androidx.navigation.fragment.NavHostFragment;

import com.norlerel.R;

import com.norlerel.app.state.Event;

import com.norlerel.app.ui.home.HomeFragment;

import kotlin.jvm.internal.Intrinsics;

public final class HomeObserver implements Observer {

    public final HomeFragment fragment;

    public final int mode;

    /**
     * i picks the branch in onChanged. 0 expects an Event and any other value a String; a
     * mismatched pairing fails the cast.
     */
    public HomeObserver(HomeFragment homeFragment, int i) {
        mode = i;
        fragment = homeFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // mode selects which observed value this instance handles
        switch (mode) {
            case 0:
                HomeFragment currentFragment = fragment;
                Event it = (Event) obj;
                int i = HomeFragment.defaultValue;
                // Reloads only when the session value equals Boolean.TRUE; anything else,
                // including null, does nothing.
                if (Intrinsics.areEqual(it.value, Boolean.TRUE)) {
                    currentFragment.getViewModel().loadHome();
                    return;
                }
                return;
            default:
                HomeFragment homeFragment = fragment;
                String str = (String) obj;
                int i2 = HomeFragment.defaultValue;
                if (Intrinsics.areEqual(str, "true")) {
                    // taken once: the home entry, saved with the activity, keeps no result for the next home view
                    NavHostFragment.findNavController(homeFragment).getBackStackEntry(R.id.homeFrag).getSavedStateHandle().remove("childState");
                    homeFragment.getViewModel().loadHome();
                    homeFragment.updateSwitchLayout();
                    // Runs 500 ms later on the main thread, after the reload and layout update
                    // have started.
                    new Handler(Looper.getMainLooper()).postDelayed(() -> {
                        if (homeFragment.getActivity() != null) {
                            homeFragment.requireActivity().recreate();
                        }
                    }, 500);
                    return;
                }
                return;
        }
    }
}
