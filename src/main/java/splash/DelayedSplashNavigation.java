package splash;

import android.app.Activity;
import android.content.Intent;

import com.norlerel.app.ui.main.MainActivity;

/**
 * Posted by SplashActivity 2.5 s after it is created: opens the store's main screen and closes the
 * splash, so that back does not return to it.
 */
public final class DelayedSplashNavigation implements Runnable {
    public final Activity activity;

    public DelayedSplashNavigation(Activity activity, int kind) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.isFinishing()) return;
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
    }
}
