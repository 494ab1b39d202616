package app.children;

import androidx.fragment.app.Fragment;

/**
 * Posted after a mode switch: recreates the fragment's activity so the new theme applies.
 * requireActivity throws if the fragment is detached by the time this runs.
 */
public final class ActivityRecreateRunnable implements Runnable {
    public final Fragment fragment;

    public ActivityRecreateRunnable(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        this.fragment.requireActivity().recreate();
    }
}
