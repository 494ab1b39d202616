package app.ui.video;

import androidx.fragment.app.Fragment;

public final class RecreateRunnable implements Runnable {
    public final Fragment fragment;

    /**
     * This runs after the posted delay. A fragment detached by then has no activity to recreate.
     */
    @Override
    public final void run() {
        if (fragment.getActivity() != null) {
            fragment.requireActivity().recreate();
        }
    }

    public RecreateRunnable(Fragment videoFragment) {
        this.fragment = videoFragment;
    }
}
