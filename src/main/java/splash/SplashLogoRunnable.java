package splash;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.norlerel.R;

/**
 * Posted on the splash logo once the activity resumes: fades and scales the logo in, then fades in
 * the line below it.
 */
public final class SplashLogoRunnable implements Runnable {
    public final AppCompatActivity activity;

    public SplashLogoRunnable(AppCompatActivity activity, int kind) {
        this.activity = activity;
    }

    @Override
    public void run() {
        View logo = activity.findViewById(R.id.imgToopLogo);
        View below = activity.findViewById(R.id.imgBelowLogo);
        logo.setAlpha(0f);
        logo.setScaleX(0.6f);
        logo.setScaleY(0.6f);
        logo.animate().alpha(1f).scaleX(1f).scaleY(1f).setDuration(600L).start();
        if (below != null) {
            below.setAlpha(0f);
            below.animate().alpha(1f).setStartDelay(400L).setDuration(600L).start();
        }
    }
}
