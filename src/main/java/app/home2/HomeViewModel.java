/*
 * Holds the home screen's state. resultState starts as a LoadingState and is observed for the view
 * model's whole life by a ResultObserver, and construction starts a load at once. loadHome picks a
 * HomeUseCase endpoint from the global kids-mode flag. It runs that use case through the base
 * class's connection-checked execution, where ReloadAction and ErrorHandler both post errors into
 * resultState. The kidsMode field records the mode used by the latest load request, and
 * firstService and secondService are resolved lazily from Koin on first access.
 */
package app.home2;

import android.app.Application;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.MutableLiveData;

import app.base.BaseViewModel;
import app.base.LoadingState;
import app.base.Resource;
import app.base.ResultObserver;
import app.main.coroutines.SharedViewModel;
import com.norlerel.app.state.AppSessionState;
import androidx.navigation.Navigation;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.norlerel.R;
import com.norlerel.domain.model.DynamicItemRows;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class HomeViewModel extends BaseViewModel {
    public final Lazy firstService = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new FirstServiceInitializer(this, null, null));
    public final Lazy secondService = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new SecondServiceInitializer(this, null, null));
    public FirebaseAnalytics analytics;
    public boolean isLoading;
    public MutableLiveData<List<DynamicItemRows<Object>>> itemsLiveData = new MutableLiveData<>();
    public boolean kidsMode = AppSessionState.kidsMode;
    public final Observer<Resource<List<DynamicItemRows<Object>>>> observer = new ResultObserver(this, 10);
    public final MutableLiveData<Resource<List<DynamicItemRows<Object>>>> resultState;
    public SharedViewModel sharedViewModel;

    public HomeViewModel(Application application) {
        super(application);
        // Seeded with LoadingState, which observeForever delivers to the observer at once.
        MutableLiveData<Resource<List<DynamicItemRows<Object>>>> state = new MutableLiveData<>(new LoadingState());
        this.resultState = state;
        // observeForever takes no lifecycle owner, so this observer stays attached until it is
        // removed explicitly.
        state.observeForever(this.observer);
        loadHome();
    }

    public final void loadHome() {
        HomeUseCase homeUseCase;
        ReloadAction reloadAction;
        ErrorHandler errorHandler;
        // Example: with kids mode on, the use case gets "home-kids/true", otherwise "home-mother";
        // the two branches differ only in that string.
        if (AppSessionState.kidsMode) {
            homeUseCase = new HomeUseCase(this, "home-kids/true", null);
            reloadAction = new ReloadAction(this);
            errorHandler = new ErrorHandler(this);
        } else {
            homeUseCase = new HomeUseCase(this, "home-mother", null);
            reloadAction = new ReloadAction(this);
            errorHandler = new ErrorHandler(this);
        }
        executeUseCaseWithConnectionCheck(homeUseCase, reloadAction, errorHandler);
        // Set after the call, so kidsMode reflects the mode of the most recent load request.
        this.kidsMode = AppSessionState.kidsMode;
    }

    public final void openSearch(View view) {
        Navigation.findNavController(view).navigate(R.id.parentSearchFragment, null, null, null);
    }
}
