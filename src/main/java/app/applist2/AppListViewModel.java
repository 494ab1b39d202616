package app.applist2;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.u_2;

import app.base.BaseViewModel;
import app.base.Resource;
import app.base.ResultObserver;
import app.service.ApplicationService;

import com.norlerel.domain.model.ApplicationModel;

import java.util.List;

import na.d_2;
import na.e_2;
import na.f_2;

/**
 * Components implementing ec.b_2 supply their own scope; any other component falls back to the one
 * reached through getKoin().
 */
public final class AppListViewModel extends BaseViewModel {
    // Resolves the service lazily from the Koin scope of this component
    public final d_2 lazyService = e_2.a(f_2.SYNCHRONIZED, () -> {
        ec.a_2 component = this;
        return (component instanceof ec.b_2 ? ((ec.b_2) component).b() : component.getKoin().a.d)
                .a(xa.q_2.a(ApplicationService.class), null, null);
    });
    public u_2<List<ApplicationModel>> applications = new u_2<>();

    public final Observer<Resource<List<ApplicationModel>>> stateObserver;

    public AppListViewModel(Application application) {
        super(application);
        // Only the observer is kept in a field; no field of this class holds the LiveData it is
        // attached to.
        LiveData<Resource<List<ApplicationModel>>> data = new u_2<>();
        stateObserver = new ResultObserver(this, 15);
        data.f(stateObserver);
    }
}
