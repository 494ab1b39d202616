/*
 * An Observer that acts only when the value equals the string "true". It then refreshes the
 * fragment's switch layout, reloads the videos and recreates the activity 500 ms later through
 * RecreateRunnable.
 */
package app.ui.video;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Observer;

import com.norlerel.app.ui.videos.VideoFragment;

import java.util.Objects;

public final class FlagObserver<T> implements Observer<T> {
    public final VideoFragment fragment;

    public FlagObserver(VideoFragment videoFragment) {
        this.fragment = videoFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // A Boolean true does not match here, because equals compares against the String.
        if (Objects.equals(obj, "true")) {
            VideoFragment videoFragment = this.fragment;
            videoFragment.updateSwitchLayout();
            this.fragment.getViewModel().loadVideos();
            new Handler(Looper.getMainLooper()).postDelayed(new RecreateRunnable(this.fragment), 500L);
        }
    }
}
