package app.search;

import android.app.Application;

import androidx.lifecycle.u_2;
import androidx.lifecycle.v_2;

import com.norlerel.domain.model.ApplicationModel;

import java.util.List;

import app.base.BaseViewModel;
import app.base.Resource;
import app.base.ResultObserver;

import app.download.AppActionListener;

import na.d_2;
import na.e_2;
import na.f_2;

public final class SearchViewModel extends BaseViewModel {
    public AppActionListener downloadCallback;
    public final d_2 sessionService;
    /**
     * Field initializers run before the constructor body, so this observer already exists when it
     * is registered on resultState below.
     */
    public final v_2<Resource<List<ApplicationModel>>> resultObserver = new ResultObserver(this, 14);
    public u_2<List<ApplicationModel>> applications = new u_2<>();
    public u_2<Resource<List<ApplicationModel>>> resultState = new u_2<>();
    public u_2<List<String>> categories = new u_2<>();

    public SearchViewModel(Application application) {
        super(application);
        // SearchService is looked up through SearchServiceLazyInitializer in SYNCHRONIZED mode.
        d_2 lazy = e_2.a(f_2.SYNCHRONIZED, new SearchServiceLazyInitializer(this, null, null));
        this.sessionService = lazy;
        this.resultState.f(this.resultObserver);
    }
}
