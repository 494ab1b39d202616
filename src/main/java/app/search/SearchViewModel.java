/*
 * View model for search that holds the found applications, the latest request result and the
 * categories as live data. It passes request blocks to the base class's
 * executeUseCaseWithConnectionCheck. The constructor subscribes resultObserver to resultState with
 * observeForever, without a lifecycle owner, so every posted result reaches it. That includes
 * errors from DownloadErrorLambda.
 */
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
    /**
     * This field is set from outside and stays null until a caller assigns it.
     */
    public AppActionListener downloadCallback;
    public final Lazy sessionService;
    public final Observer<Resource<List<ApplicationModel>>> resultObserver = new ResultObserver(this, 14);
    public MutableLiveData<List<ApplicationModel>> applications = new MutableLiveData<>();
    public MutableLiveData<Resource<List<ApplicationModel>>> resultState = new MutableLiveData<>();
    public MutableLiveData<List<String>> categories = new MutableLiveData<>();

    /**
     * The found applications, under the name the row-refresh runnable reads them by.
     */
    public MutableLiveData<List<ApplicationModel>> getSearchResults() {
        return applications;
    }

    /** Runs a search request block with its no-connection and failure handlers. */
    public final void runRequest(kotlin.jvm.functions.Function1 request, kotlin.jvm.functions.Function0 noInternetAction,
            kotlin.jvm.functions.Function1 onCatch) {
        executeUseCaseWithConnectionCheck(request, noInternetAction, onCatch);
    }

    public SearchViewModel(Application application) {
        super(application);
        // The RecentPresenter is looked up from Koin only on the first sessionService.getValue(),
        // not when the view model is built.
        Lazy lazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new SearchServiceLazyInitializer(this, null, null));
        this.sessionService = lazy;
        this.resultState.observeForever(this.resultObserver);
    }
}
