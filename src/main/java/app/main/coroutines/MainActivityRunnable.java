package app.main.coroutines;

import android.app.Activity;

import androidx.lifecycle.LiveData;
import androidx.navigation.NavController;

import com.norlerel.R;
import com.norlerel.app.ui.main.MainActivity;

public final class MainActivityRunnable implements Runnable {
    public final int action;
    public final MainActivity activity;

    public MainActivityRunnable(MainActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void run() {
        // 0 navigates to myApps; every other value recreates the activity.
        switch (this.action) {
            case 0: {
                MainActivity mainActivity = this.activity;
                LiveData<NavController> navLiveData = mainActivity.currentNavLiveData;
                // If no controller is available yet, the navigation is silently dropped.
                if (navLiveData != null) {
                    NavController navController = navLiveData.getValue();
                    if (navController != null) {
                        navController.navigate(R.id.myApps, null, null, null);
                    }
                }
                break;
            }
            default: {
                Activity mainActivity = this.activity;
                mainActivity.recreate();
            }
        }

    }
}
