/*
 * Holds a lazily resolved CartItemsUseCase and a LiveData slot for the application list, and on
 * construction attaches a ResultObserver to a local LiveData of Resource-wrapped lists. The
 * observer is kept in stateObserver, and the use case is resolved from Koin only on the first read
 * of lazyService.
 */
package app.applist2;

import org.koin.core.component.KoinScopeComponent;
import org.koin.core.component.KoinComponent;
import kotlin.jvm.internal.Reflection;
import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.MutableLiveData;

import app.base.BaseViewModel;
import app.base.Resource;
import app.base.ResultObserver;
import app.cart.CartItemsUseCase;

import com.norlerel.domain.model.ApplicationModel;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

/**
 * Components implementing KoinScopeComponent supply their own scope; any other component falls back to the one
 * reached through getKoin().
 */
public final class AppListViewModel extends BaseViewModel {
    // Resolves the service lazily from the Koin scope of this component
    public final Lazy lazyService = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, () -> {
        // SYNCHRONIZED mode runs this block at most once, even when several threads read
        // lazyService for the first time together.
        KoinComponent component = this;
        return (component instanceof KoinScopeComponent ? ((KoinScopeComponent) component).getScope() : component.getKoin().getScopeRegistry().getRootScope())
                .get(Reflection.getOrCreateKotlinClass(CartItemsUseCase.class), null, null);
    });
    public MutableLiveData<List<ApplicationModel>> applications = new MutableLiveData<>();

    public final Observer<Resource<List<ApplicationModel>>> stateObserver;

    public AppListViewModel(Application application) {
        super(application);
        LiveData<Resource<List<ApplicationModel>>> data = new MutableLiveData<>();
        stateObserver = new ResultObserver(this, 15);
        // observeForever ignores lifecycle state, so the observer stays attached until
        // removeObserver is called on this LiveData.
        data.observeForever(stateObserver);
    }
}
