/*
 * View model behind the select-favourite sheet. The constructor creates the LiveData streams,
 * attaches childrenObserver and unitObserver with observeForever, and starts the children request
 * with ChildrenNoConnectionAction and ChildrenErrorHandler as its callbacks. launchRequest shares
 * count, dialog and fragment with DismissDialogAction, so fragment must be assigned before its
 * first call. Three Koin-backed lazies resolve AppListPresenter, UserPreferences and
 * ChildRepository on first use, and args must be assigned before requireArgs is read.
 */
package favorite;

import android.app.Application;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.norlerel.domain.model.Child;
import com.norlerel.domain.model.UserFavorites;

import java.util.ArrayList;
import java.util.List;

import app.base.BaseViewModel;
import app.base.LoadingState;
import app.base.Resource;
import app.base.ResultObserver;
import app.base.ResultObserver2;
import app.data.child.ChildRepository;
import app.applist.AppListPresenter;
import app.data.local.UserPreferences;
import com.norlerel.app.state.Event;
import app.ui.dialog.LoadingDialogFragment;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import org.koin.core.component.KoinComponent;
import org.koin.core.component.KoinScopeComponent;
import kotlin.jvm.functions.Function0;
import org.koin.core.qualifier.Qualifier;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;

public final class SelectFavoriteViewModel extends BaseViewModel {
    /**
     * Set by launchRequest when count rises from zero; DismissDialogAction dismisses it when it is
     * non-null.
     */
    public LoadingDialogFragment dialog;
    public boolean dataLoaded;
    /**
     * With SYNCHRONIZED, each provider runs at most once, on the first getValue, even across
     * threads. The two null arguments are the qualifier and parameters, which the providers do not
     * keep.
     */
    public final Lazy firstService = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new FirstServiceProvider(this, null, null));
    public final Lazy secondService = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new SecondServiceProvider(this, null, null));
    public final Lazy thirdService = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ThirdServiceProvider(this, null, null));
    /**
     * Stays null until it is assigned from outside, and requireArgs throws until then.
     */
    public SelectFavoriteBottomSheetArgs args;
    /**
     * Starts as a LoadingState, so an observer sees loading before the children request answers.
     */
    public MutableLiveData<Resource<List<Child>>> childrenResult;
    public MutableLiveData<Resource<Unit>> unitResult;
    public MutableLiveData<List<UserFavorites>> favoritesList;
    public MutableLiveData<Event<Boolean>> selectResult;
    public MutableLiveData<Event<Boolean>> toggleResult;
    public int count;
    public FragmentManager fragment;
    public Observer<Resource<List<Child>>> childrenObserver;
    public Observer<Resource<Unit>> unitObserver;

    /**
     * Starts one bookmark request: count holds the requests still running (the unit observer
     * lowers it on each success and closes the loading dialog at zero), and the first one shows
     * the loading dialog on the sheet's fragment manager.
     */
    public final void launchRequest(kotlin.jvm.functions.Function1 request, Function0 noInternetAction, kotlin.jvm.functions.Function1 onCatch) {
        // The post-increment compares the old value. Example: with count 0 the dialog is created
        // and count becomes 1; a second call while that request runs only raises count to 2.
        if (this.count++ == 0) {
            this.dialog = new LoadingDialogFragment(new DismissDialogAction(this));
            // fragment must already be assigned here, because the dialog is shown on it.
            this.dialog.show(this.fragment, "loading");
        }
        // The request starts whether or not a new dialog was shown.
        executeUseCaseWithConnectionCheck(request, noInternetAction, onCatch);
    }

    /**
     * favoritesList under the name ResultObserver2 kind 8 fills.
     */
    public final MutableLiveData<List<UserFavorites>> getFavorites() {
        return this.favoritesList;
    }

    /**
     * Delegates to requireArgs, so it throws while args is unset.
     */
    public final SelectFavoriteBottomSheetArgs getSelectFavoriteBottomSheetArgs() {
        return requireArgs();
    }

    /**
     * The UserPreferences that secondService resolves.
     */
    public final UserPreferences getUserPreferences() {
        return (UserPreferences) this.secondService.getValue();
    }

    /**
     * Throws UninitializedPropertyAccessException while args is null. The throw statement after
     * that call is not reached, because the call always throws.
     */
    public final SelectFavoriteBottomSheetArgs requireArgs() {
        SelectFavoriteBottomSheetArgs selectFavoriteBottomSheetArgs = this.args;
        if (selectFavoriteBottomSheetArgs != null) {
            return selectFavoriteBottomSheetArgs;
        }
        Intrinsics.throwUninitializedPropertyAccessException("selectFavoriteBottomSheetArgs");
        throw null;
    }

    public SelectFavoriteViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        this.childrenResult = new MutableLiveData<>(new LoadingState());
        this.unitResult = new MutableLiveData<>();
        // favoritesList starts as an empty list rather than null, so readers can iterate it before
        // any data arrives.
        this.favoritesList = new MutableLiveData<>(new ArrayList());
        this.selectResult = new MutableLiveData<>();
        this.toggleResult = new MutableLiveData<>();
        this.childrenObserver = new ResultObserver2(this, 8);
        this.unitObserver = new ResultObserver(this, 7);
        // observeForever has no lifecycle owner, so these observers stay attached until
        // removeObserver is called.
        this.childrenResult.observeForever(this.childrenObserver);
        this.unitResult.observeForever(this.unitObserver);
        // This request runs during construction, before args or fragment can be assigned. It
        // bypasses launchRequest, so it neither changes count nor shows the loading dialog.
        executeUseCaseWithConnectionCheck(new SelectFavoriteViewModel4(this, null), new ChildrenNoConnectionAction(this), new ChildrenErrorHandler(this));
    }

    public static final class FirstServiceProvider extends Lambda implements Function0 {
        public final KoinComponent component;

        public FirstServiceProvider(KoinComponent component, Qualifier qualifier, Function0 parameters) {
            super(0);
            this.component = component;
        }

        @Override
        public final Object invoke() {
            KoinComponent component = this.component;
            // Uses the component's own scope when it has one and otherwise the Koin root scope,
            // then asks it for an AppListPresenter with no qualifier or parameters.
            return (component instanceof KoinScopeComponent ? ((KoinScopeComponent) component).getScope() : component.getKoin().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(AppListPresenter.class), null, null);
        }
    }

    public static final class SecondServiceProvider extends Lambda implements Function0 {
        public final KoinComponent component;

        public SecondServiceProvider(KoinComponent component, Qualifier qualifier, Function0 parameters) {
            super(0);
            this.component = component;
        }

        @Override
        public final Object invoke() {
            KoinComponent component = this.component;
            // Same scope lookup as FirstServiceProvider, here for UserPreferences.
            return (component instanceof KoinScopeComponent ? ((KoinScopeComponent) component).getScope() : component.getKoin().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(UserPreferences.class), null, null);
        }
    }

    public static final class ThirdServiceProvider extends Lambda implements Function0 {
        public final KoinComponent component;

        public ThirdServiceProvider(KoinComponent component, Qualifier qualifier, Function0 parameters) {
            super(0);
            this.component = component;
        }

        @Override
        public final Object invoke() {
            KoinComponent component = this.component;
            // Same scope lookup, here for ChildRepository.
            return (component instanceof KoinScopeComponent ? ((KoinScopeComponent) component).getScope() : component.getKoin().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(ChildRepository.class), null, null);
        }
    }
}
