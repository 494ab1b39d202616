package app.game;

import android.app.Application;

import androidx.lifecycle.u_2;
import androidx.lifecycle.v_2;

import app.base.BaseViewModel;
import app.base.Resource;
import app.category.DynamicItemRowsSource;
import app.data.local.UserPreferences;
import app.session.AppSessionState;

import com.norlerel.domain.model.DynamicItemRows;

import java.util.List;

import wa.a_2;

import xa.f_2;
import xa.g_2;
import xa.q_2;

/**
 * Loads game rows for either kids or parent mode. It remembers which mode was loaded so the
 * fragment can tell when a reload is needed.
 */
public final class GameViewModel extends BaseViewModel {

    public final na.d_2 gameRepository;

    public final na.d_2 configRepository;

    public boolean isKidsMode;

    public u_2<Resource<List<DynamicItemRows<Object>>>> gameResult;

    public u_2<List<DynamicItemRows<Object>>> gameRows;

    public v_2<Resource<List<DynamicItemRows<Object>>>> gameRowsObserver;

    public GameViewModel(Application application) {
        super(application);
        f_2.e(application, "application");
        // Both repositories are built on first access in SYNCHRONIZED mode, so concurrent first
        // reads share one instance.
        na.f_2 lazyMode = na.f_2.SYNCHRONIZED;

        gameRepository = na.e_2.a(lazyMode, new GameViewModel.GameRepositoryProvider(this, null, null));
        configRepository = na.e_2.a(lazyMode, new GameViewModel.GameConfigProvider(this, null, null));
        gameRows = new u_2<>();
        // Starts in a loading state, so an observer sees loading before any result arrives.
        this.gameResult = new u_2<>(new app.base.LoadingState());
        this.isKidsMode = AppSessionState.kidsMode;

        this.gameRowsObserver = new app.base.ResultObserver2(this, 5);
        u_2<Resource<List<DynamicItemRows<Object>>>> u2 = this.gameResult;
        v_2<Resource<List<DynamicItemRows<Object>>>> v2 = gameRowsObserver;
        // Registered before the first load in this constructor.
        u2.f(v2);

        loadGames();
    }

    public final void loadGames() {
        LoadGameRowsTask task ;
        GameRefreshAction topLevelSupplier ;
        GameErrorHandler thisRef;

        // The endpoint is chosen from the session flag at call time, not from isKidsMode.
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
        // Set right after the load is started, whether or not it later succeeds. A failed load is
        // therefore not retried by onResume while the mode stays the same.
        isKidsMode = AppSessionState.kidsMode;
    }

    private static final class GameRepositoryProvider extends g_2 implements a_2 {
        private final ec.a_2 koinComponent;

        GameRepositoryProvider(ec.a_2 koinComponent, mc.a_2 qualifier, a_2 parameters) {
            super(0);
            this.koinComponent = koinComponent;
        }

        @Override
        public final Object a() {
            ec.a_2 component = koinComponent;
            // Uses the component's own scope when it is an ec.b_2, otherwise the global Koin
            // scope.
            return (component instanceof ec.b_2 ? ((ec.b_2) component).b() : component.getKoin().a.d)
                    .a(q_2.a(DynamicItemRowsSource.class), null, null);
        }
    }

    private static final class GameConfigProvider extends g_2 implements a_2 {
        private final ec.a_2 koinComponent;

        GameConfigProvider(ec.a_2 koinComponent, mc.a_2 qualifier, a_2 parameters) {
            super(0);
            this.koinComponent = koinComponent;
        }

        @Override
        public final Object a() {
            ec.a_2 component = koinComponent;
            return (component instanceof ec.b_2 ? ((ec.b_2) component).b() : component.getKoin().a.d)
                    .a(q_2.a(UserPreferences.class), null, null);
        }
    }
}
