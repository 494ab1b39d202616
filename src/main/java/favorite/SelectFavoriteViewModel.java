package favorite;

import android.app.Application;

import androidx.fragment.app.z;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.norlerel.domain.model.Child;
import com.norlerel.domain.model.UserFavorites;

import java.util.ArrayList;
import java.util.List;

import app.base.BaseViewModel;
import app.base.LiveLoading;
import app.base.Resource;
import app.base.ResultObserver;
import app.base.ResultObserver2;
import app.data.child.ChildRepository;
import app.data.favorite.FavoriteRepository;
import app.data.local.UserPreferences;
import app.event.Event;
import app.ui.dialog.LoadingDialogFragment;
import core.LazyMode;
import core.LazyValue;
import core.LazyValues;
import core.VoidResult;
import di.DiComponent;
import di.ScopedComponent;
import fn.NullaryFunction;
import qualifier.DefinitionQualifier;
import runtime.Checks;
import runtime.ClassReferences;
import runtime.LambdaBase;

/**
 * Backs the favorite-selection sheet. It holds the children request result, the unit request
 * result, the favorites list and two boolean event streams.
 */
public final class SelectFavoriteViewModel extends BaseViewModel {
    public LoadingDialogFragment dialog;
    public boolean dataLoaded;
    /**
     * Each repository is resolved on first access, not at construction. SYNCHRONIZED mode means
     * concurrent first reads create the value only once.
     */
    public final LazyValue firstService = LazyValues.create(LazyMode.SYNCHRONIZED, new FirstServiceProvider(this, null, null));
    public final LazyValue secondService = LazyValues.create(LazyMode.SYNCHRONIZED, new SecondServiceProvider(this, null, null));
    public final LazyValue thirdService = LazyValues.create(LazyMode.SYNCHRONIZED, new ThirdServiceProvider(this, null, null));
    public SelectFavoriteBottomSheetArgs args;
    public MutableLiveData<Resource<List<Child>>> childrenResult;
    public MutableLiveData<Resource<VoidResult>> unitResult;
    public MutableLiveData<List<UserFavorites>> favoritesList;
    public MutableLiveData<Event<Boolean>> selectResult;
    public MutableLiveData<Event<Boolean>> toggleResult;
    public int count;
    public z fragment;
    public Observer<Resource<List<Child>>> childrenObserver;
    public Observer<Resource<VoidResult>> unitObserver;

    /**
     * args is assigned outside the constructor. Reading it before then throws instead of returning
     * null.
     */
    public final SelectFavoriteBottomSheetArgs requireArgs() {
        SelectFavoriteBottomSheetArgs selectFavoriteBottomSheetArgs = this.args;
        if (selectFavoriteBottomSheetArgs != null) {
            return selectFavoriteBottomSheetArgs;
        }
        Checks.throwUninitialized("selectFavoriteBottomSheetArgs");
        throw null;
    }

    public SelectFavoriteViewModel(Application application) {
        super(application);
        Checks.checkParameterNotNull(application, "application");
        // childrenResult starts in the loading state, so observers see loading before the request
        // finishes. favoritesList starts as an empty list, never null.
        this.childrenResult = new MutableLiveData<>(new LiveLoading());
        this.unitResult = new MutableLiveData<>();
        this.favoritesList = new MutableLiveData<>(new ArrayList());
        this.selectResult = new MutableLiveData<>();
        this.toggleResult = new MutableLiveData<>();
        // Observers are registered before execute starts the children request below, so the first
        // result it posts reaches them.
        this.childrenObserver = new ResultObserver2(this, 8);
        this.unitObserver = new ResultObserver(this, 7);
        this.childrenResult.f(this.childrenObserver);
        this.unitResult.f(this.unitObserver);
        // The children load starts as soon as the view model is built. Both the success and the
        // error callback report into childrenResult.
        execute(new SelectFavoriteViewModel4(this, null), new ChildrenSuccessAction(this), new ChildrenErrorHandler(this));
    }

    /**
     * Each provider resolves from the component's own scope when it is a ScopedComponent, and
     * otherwise from the root scope. The qualifier and parameters arguments are ignored.
     */
    public static final class FirstServiceProvider extends LambdaBase implements NullaryFunction {
        public final DiComponent component;

        public FirstServiceProvider(DiComponent component, DefinitionQualifier qualifier, NullaryFunction parameters) {
            super(0);
            this.component = component;
        }

        @Override
        public final Object invoke() {
            DiComponent component = this.component;
            return (component instanceof ScopedComponent ? ((ScopedComponent) component).getScope() : component.getKoin().scopeRegistry.rootScope).get(ClassReferences.of(FavoriteRepository.class), null, null);
        }
    }

    public static final class SecondServiceProvider extends LambdaBase implements NullaryFunction {
        public final DiComponent component;

        public SecondServiceProvider(DiComponent component, DefinitionQualifier qualifier, NullaryFunction parameters) {
            super(0);
            this.component = component;
        }

        @Override
        public final Object invoke() {
            DiComponent component = this.component;
            return (component instanceof ScopedComponent ? ((ScopedComponent) component).getScope() : component.getKoin().scopeRegistry.rootScope).get(ClassReferences.of(UserPreferences.class), null, null);
        }
    }

    public static final class ThirdServiceProvider extends LambdaBase implements NullaryFunction {
        public final DiComponent component;

        public ThirdServiceProvider(DiComponent component, DefinitionQualifier qualifier, NullaryFunction parameters) {
            super(0);
            this.component = component;
        }

        @Override
        public final Object invoke() {
            DiComponent component = this.component;
            return (component instanceof ScopedComponent ? ((ScopedComponent) component).getScope() : component.getKoin().scopeRegistry.rootScope).get(ClassReferences.of(ChildRepository.class), null, null);
        }
    }
}
