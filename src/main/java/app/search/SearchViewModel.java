package app.search;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.norlerel.domain.model.ApplicationModel;

import java.util.List;

import app.base.BaseViewModel;
import app.base.Resource;
import app.base.ResultObserver;

import app.applist.AppActionListener;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class SearchViewModel extends BaseViewModel {
    public AppActionListener downloadCallback;
    public final Lazy sessionService;
    /**
     * Field initializers run before the constructor body, so this observer already exists when it
     * is registered on resultState below.
     */
    public final Observer<Resource<List<ApplicationModel>>> resultObserver = new ResultObserver(this, 14);
    public MutableLiveData<List<ApplicationModel>> applications = new MutableLiveData<>();
    public MutableLiveData<Resource<List<ApplicationModel>>> resultState = new MutableLiveData<>();
    public MutableLiveData<List<String>> categories = new MutableLiveData<>();

    /**
     * applications under the name the search row-refresh runnable reads.
     */
    public final MutableLiveData<List<ApplicationModel>> getSearchResults() {
        return this.applications;
    }

    public SearchViewModel(Application application) {
        super(application);
        // SearchService is looked up through SearchServiceLazyInitializer in SYNCHRONIZED mode.
        Lazy lazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new SearchServiceLazyInitializer(this, null, null));
        this.sessionService = lazy;
        this.resultState.observeForever(this.resultObserver);
    }
}
