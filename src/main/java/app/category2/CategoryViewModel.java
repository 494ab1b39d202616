/*
 * Loads the category rows for the current session mode and exposes them as LiveData. On
 * construction it resolves its repository and preferences lazily through Koin and seeds rowsState
 * with a loading state. It then attaches a forever observer and starts the first load. Each
 * loadRows picks the kids or parent path from AppSessionState.kidsMode and routes failures into
 * rowsState. It also records the mode it used in childState, so the fragment can tell when a
 * reload is due.
 */
package app.category2;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.base.BaseViewModel;
import app.base.LoadingState;
import app.base.Resource;
import app.base.ResultObserver2;
import app.category.DynamicItemRowsSource;
import app.data.local.UserPreferences;
import app.detail.ResultHelper;
import com.norlerel.app.state.AppSessionState;

import com.norlerel.domain.model.DynamicItemRows;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

import org.koin.core.component.KoinComponent;
import org.koin.core.component.KoinScopeComponent;

public final class CategoryViewModel extends BaseViewModel {
    /**
     * Resolved on first access from this component's Koin scope if it has one, else from the root
     * scope; SYNCHRONIZED makes concurrent first reads share one instance.
     */
    public final Lazy<DynamicItemRowsSource> repository;
    public MutableLiveData<List<DynamicItemRows<Object>>> itemsLiveData;
    /**
     * Starts as LoadingState; the failure callbacks in loadRows post into it, and the observer
     * attached in the constructor sees every change.
     */
    public MutableLiveData<Resource<List<DynamicItemRows<Object>>>> rowsState;
    public final Lazy preferences2;
    /**
     * Mode of the last load; the value read from preferences in the constructor is overwritten by
     * the loadRows call right after it.
     */
    public boolean childState;
    public Observer<Resource<List<DynamicItemRows<Object>>>> rowsObserver;

    /**
     * itemsLiveData under the name ResultObserver2 writes.
     */
    public final MutableLiveData<List<DynamicItemRows<Object>>> getCategoryData() {
        return this.itemsLiveData;
    }

    public CategoryViewModel(Application application) {
        super(application);
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
        repository = LazyKt.lazy(mode, () -> {
            KoinComponent component = this;
            return (component instanceof KoinScopeComponent
                    ? ((KoinScopeComponent) component).getScope()
                    : component.getKoin().getScopeRegistry().getRootScope())
                    .get(Reflection.getOrCreateKotlinClass(DynamicItemRowsSource.class), null, null);
        });
        itemsLiveData = new MutableLiveData<>();
        rowsState = new MutableLiveData<>(new LoadingState());
        preferences2 = LazyKt.lazy(mode, () -> {
            KoinComponent component = this;
            return (component instanceof KoinScopeComponent
                    ? ((KoinScopeComponent) component).getScope()
                    : component.getKoin().getScopeRegistry().getRootScope())
                    .get(Reflection.getOrCreateKotlinClass(UserPreferences.class), null, null);
        });
        // Defaults to true when the key is absent; reading it here makes preferences2 resolve
        // during construction.
        childState = ((UserPreferences) preferences2.getValue()).getBoolean("isChildState", Boolean.TRUE);
        rowsObserver = new ResultObserver2(this, 4);
        // observeForever has no lifecycle owner, so the observer stays attached until it is
        // removed explicitly; it also receives the LoadingState already set.
        rowsState.observeForever(rowsObserver);
        // Runs after the observer is attached, so results from this first load reach it.
        loadRows();
    }

    public final void loadRows() {
        GetCategoryCoroutine getCategoryCoroutine;
        Function0<Unit> onConnectionError;
        Function1<Exception, Unit> onError;
        // Only the path given to GetCategoryCoroutine differs between the branches; both post
        // connection failures and exceptions into rowsState the same way.
        if (AppSessionState.kidsMode) {
            getCategoryCoroutine = new GetCategoryCoroutine(this, "software/kids", null);
            onConnectionError = () -> {
                // A failed connectivity check posts an error with no exception and code 1.
                ResultHelper.postError(null, 1, rowsState);
                return Unit.INSTANCE;
            };
            onError = e -> {
                app.detail.ResultHelper.postError(e, rowsState);
                return Unit.INSTANCE;
            };
        } else {
            getCategoryCoroutine = new GetCategoryCoroutine(this, "software/parent", null);
            onConnectionError = () -> {
                ResultHelper.postError(null, 1, rowsState);
                return Unit.INSTANCE;
            };
            onError = e -> {
                app.detail.ResultHelper.postError(e, rowsState);
                return Unit.INSTANCE;
            };
        }
        // Hands the coroutine and both failure callbacks to the BaseViewModel helper.
        executeUseCaseWithConnectionCheck(getCategoryCoroutine, onConnectionError, onError);
        // Set whatever the outcome of the load, so after a failure onResume will not retry until
        // kidsMode changes.
        childState = AppSessionState.kidsMode;
    }
}
