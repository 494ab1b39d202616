package app.home2;

import android.app.Application;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.u_2;

import app.base.BaseViewModel;
import app.base.LoadingState;
import app.base.Resource;
import app.base.ResultObserver;
import app.main.coroutines.SharedViewModel;
import app.session.AppSessionState;
import app.support.NavControllerUtil;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.norlerel.R;
import com.norlerel.domain.model.DynamicItemRows;

import java.util.List;

import na.d_2;
import na.e_2;
import na.f_2;

public final class HomeViewModel extends BaseViewModel {
    public final d_2 firstService = e_2.a(f_2.SYNCHRONIZED, new FirstServiceInitializer(this, null, null));
    public final d_2 secondService = e_2.a(f_2.SYNCHRONIZED, new SecondServiceInitializer(this, null, null));
    public FirebaseAnalytics analytics;
    public boolean isLoading;
    public u_2<List<DynamicItemRows<Object>>> itemsLiveData = new u_2<>();
    /**
     * Copied from AppSessionState at construction and again at the end of every loadHome.
     */
    public boolean kidsMode = AppSessionState.kidsModeEnabled;
    public final Observer<Resource<List<DynamicItemRows<Object>>>> observer = new ResultObserver(this, 10);
    public final u_2<Resource<List<DynamicItemRows<Object>>>> resultState;
    public SharedViewModel repository;

    public HomeViewModel(Application application) {
        super(application);
        // Order matters: resultState is set and given its observer before loadHome runs.
        // ReloadAction and ErrorHandler both write to resultState.
        u_2<Resource<List<DynamicItemRows<Object>>>> state = new u_2<>(new LoadingState());
        this.resultState = state;
        state.f(this.observer);
        loadHome();
    }

    /**
     * The endpoint key depends only on the kids flag: "home-kids/true" when set, otherwise
     * "home-mother".
     */
    public final void loadHome() {
        HomeUseCase homeUseCase;
        ReloadAction reloadAction;
        ErrorHandler errorHandler;
        if (AppSessionState.kidsModeEnabled) {
            homeUseCase = new HomeUseCase(this, "home-kids/true", null);
            reloadAction = new ReloadAction(this);
            errorHandler = new ErrorHandler(this);
        } else {
            homeUseCase = new HomeUseCase(this, "home-mother", null);
            reloadAction = new ReloadAction(this);
            errorHandler = new ErrorHandler(this);
        }
        executeUseCaseWithConnectionCheck(homeUseCase, reloadAction, errorHandler);
        // Keeps kidsMode in step with the flag this load was chosen from.
        this.kidsMode = AppSessionState.kidsModeEnabled;
    }

    /**
     * The given view serves only to locate the navigation controller.
     */
    public final void openSearch(View view) {
        NavControllerUtil.findNavController(view).n(R.id.parentSearchFragment, null, null, null);
    }
}
