/*
 * View model that loads game rows for the current kids mode and exposes them as LiveData. The
 * constructor builds lazy Koin lookups for the row source and user preferences, seeds gameResult
 * with a loading state, attaches a ResultObserver2 to it with observeForever, and then calls
 * loadGames. loadGames runs LoadGameRowsTask through executeUseCaseWithConnectionCheck, with
 * GameRefreshAction and GameErrorHandler as callbacks that post into gameResult.
 */
package app.game;

import org.koin.core.qualifier.Qualifier;
import org.koin.core.component.KoinScopeComponent;
import org.koin.core.component.KoinComponent;
import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import kotlin.Lazy;
import android.app.Application;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.base.BaseViewModel;
import app.base.Resource;
import app.category.DynamicItemRowsSource;
import app.data.local.UserPreferences;
import com.norlerel.app.state.AppSessionState;

import com.norlerel.domain.model.DynamicItemRows;

import java.util.List;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class GameViewModel extends BaseViewModel {

    /**
     * Resolves DynamicItemRowsSource from Koin on first access; SYNCHRONIZED mode gives concurrent
     * first readers a single instance.
     */
    public final Lazy gameRepository;

    /**
     * Resolves UserPreferences from Koin lazily, in the same way as gameRepository.
     */
    public final Lazy configRepository;

    /**
     * Kids mode in effect at the last loadGames call; GameFragment compares it with the session
     * flag on resume to decide whether to reload.
     */
    public boolean isKidsMode;

    /**
     * Starts as a LoadingState, so observers see a loading value before the first load reports.
     */
    public MutableLiveData<Resource<List<DynamicItemRows<Object>>>> gameResult;

    public MutableLiveData<List<DynamicItemRows<Object>>> gameRows;

    /**
     * Attached with observeForever, which has no lifecycle owner to detach it.
     */
    public Observer<Resource<List<DynamicItemRows<Object>>>> gameRowsObserver;

    /**
     * gameRows under the name ResultObserver2 writes.
     */
    public final MutableLiveData<List<DynamicItemRows<Object>>> getGameData() {
        return this.gameRows;
    }

    public GameViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        LazyThreadSafetyMode lazyMode = LazyThreadSafetyMode.SYNCHRONIZED;

        gameRepository = LazyKt.lazy(lazyMode, new GameViewModel.GameRepositoryProvider(this, null, null));
        configRepository = LazyKt.lazy(lazyMode, new GameViewModel.GameConfigProvider(this, null, null));
        gameRows = new MutableLiveData<>();
        // Must exist before the observeForever call and loadGames below, because both use it.
        this.gameResult = new MutableLiveData<>(new app.base.LoadingState());
        this.isKidsMode = AppSessionState.kidsMode;

        this.gameRowsObserver = new app.base.ResultObserver2(this, 5);
        MutableLiveData<Resource<List<DynamicItemRows<Object>>>> result = this.gameResult;
        Observer<Resource<List<DynamicItemRows<Object>>>> resultObserver = gameRowsObserver;
        result.observeForever(resultObserver);

        // Loading starts at construction, so a fragment that attaches later already finds progress
        // or results.
        loadGames();
    }

    /**
     * Picks the path from the session kids flag: "game/kids" when it is on, "game/parent"
     * otherwise. Both branches build the same refresh and error callbacks. isKidsMode is updated
     * after the call is dispatched, so it records the mode that was requested, not whether the
     * load succeeded.
     */
    public final void loadGames() {
        LoadGameRowsTask task ;
        GameRefreshAction topLevelSupplier ;
        GameErrorHandler thisRef;

        if (AppSessionState.kidsMode) {
            task =  new LoadGameRowsTask(this, "game/kids", null);
           topLevelSupplier = new GameRefreshAction(this);
           thisRef = new GameErrorHandler(this);
        } else {
            task =  new LoadGameRowsTask(this, "game/parent", null);
            topLevelSupplier = new GameRefreshAction(this);
            thisRef = new GameErrorHandler(this);
        }
        executeUseCaseWithConnectionCheck(task, topLevelSupplier, thisRef);
        isKidsMode = AppSessionState.kidsMode;
    }

    /**
     * Koin lookup behind gameRepository, invoked by the lazy wrapper on first access.
     */
    private static final class GameRepositoryProvider extends Lambda implements Function0 {
        private final KoinComponent koinComponent;

        GameRepositoryProvider(KoinComponent koinComponent, Qualifier qualifier, Function0 parameters) {
            super(0);
            this.koinComponent = koinComponent;
        }

        @Override
        public final Object invoke() {
            KoinComponent component = koinComponent;
            // Uses the component's own scope when it is a KoinScopeComponent, otherwise the global Koin
            // scope.
            return (component instanceof KoinScopeComponent ? ((KoinScopeComponent) component).getScope() : component.getKoin().getScopeRegistry().getRootScope())
                    .get(Reflection.getOrCreateKotlinClass(DynamicItemRowsSource.class), null, null);
        }
    }

    /**
     * Same lookup pattern as GameRepositoryProvider, resolving UserPreferences for
     * configRepository.
     */
    private static final class GameConfigProvider extends Lambda implements Function0 {
        private final KoinComponent koinComponent;

        GameConfigProvider(KoinComponent koinComponent, Qualifier qualifier, Function0 parameters) {
            super(0);
            this.koinComponent = koinComponent;
        }

        @Override
        public final Object invoke() {
            KoinComponent component = koinComponent;
            return (component instanceof KoinScopeComponent ? ((KoinScopeComponent) component).getScope() : component.getKoin().getScopeRegistry().getRootScope())
                    .get(Reflection.getOrCreateKotlinClass(UserPreferences.class), null, null);
        }
    }
}
