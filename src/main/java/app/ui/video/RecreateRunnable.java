package app.ui.video;

import app.base.BaseActivity;

import com.norlerel.app.ui.videos.VideoFragment;

public final class RecreateRunnable implements Runnable {
    public final VideoFragment fragment;

    /**
     * This runs after the posted delay. requireActivity throws if the fragment is detached by
     * then.
     */
    @Override
    public final void run() {
        ((BaseActivity) fragment.requireActivity()).recreate();
    }

    public RecreateRunnable(VideoFragment videoFragment) {
        this.fragment = videoFragment;
    }
}
