package app.ui.video;

import app.base.BaseActivity;

import androidx.fragment.app.Fragment;

public final class RecreateRunnable implements Runnable {
    public final Fragment fragment;

    /**
     * This runs after the posted delay. requireActivity throws if the fragment is detached by
     * then.
     */
    @Override
    public final void run() {
        ((BaseActivity) fragment.requireActivity()).recreate();
    }

    public RecreateRunnable(Fragment videoFragment) {
        this.fragment = videoFragment;
    }
}
