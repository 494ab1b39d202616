package app.search;

import com.norlerel.R;
import com.norlerel.app.ui.search.ParentSearchFragment;

/**
 * Posted on the search box when the search screen's view is created: gives the box the focus, so
 * the keyboard that the fragment opens types into it.
 */
public final class SearchFocusRunnable implements Runnable {
    public final ParentSearchFragment fragment;

    /**
     * requireView throws if the fragment's view is gone by the time this runs.
     */
    @Override
    public final void run() {
        fragment.requireView().findViewById(R.id.edtTxtSearch).requestFocus();
    }

    public SearchFocusRunnable(ParentSearchFragment fragment) {
        this.fragment = fragment;
    }
}
