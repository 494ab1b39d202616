package app.search;

import androidx.lifecycle.d0_2;
import androidx.lifecycle.u_2;

/**
 * Holds no fields, so it carries no search state between screens.
 */
public final class SearchStateViewModel extends d0_2 {
    public SearchStateViewModel() {
        // the created live data is not kept
        new u_2<>();
    }
}
