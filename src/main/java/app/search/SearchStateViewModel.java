package app.search;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

/**
 * Holds no fields, so it carries no search state between screens.
 */
public final class SearchStateViewModel extends ViewModel {
    public SearchStateViewModel() {
        // the created live data is not kept
        new MutableLiveData<>();
    }
}
