package app.di3;

import analytics.AnalyticsCore;
import app.device.CoroutineUtilsKt;
import cache.CacheStore;
import comment.ActionCommentRepository;
import comment.AddCommentRepository;
import comment.AuthInteractor;
import domain.AccountUseCase;
import domain.AppRepository;
import domain.BannerUseCase;
import domain.BookmarkRepository;
import domain.CartUseCase;
import domain.CategoryRepository;
import domain.CategoryUseCase;
import domain.DeleteChildRepository;
import domain.EditChildRepository;
import domain.EditUserProfileRepository;
import domain.EventUseCase;
import domain.GetChildRepository;
import domain.GetChildrenRepository;
import domain.GetUserAppFavoriteRepository;
import domain.HomeUseCase;
import domain.ListUseCase;
import domain.MessageUseCase;
import domain.SearchUseCase;
import domain.SettingsUseCase;
import domain.ShopUseCase;
import app.domain.feature.ItemRepository;
import app.domain.feature.UserAppRepository;

/**
 * Registers 27 definitions, all unqualified. The factories shown depend on AppContentApi and
 * ProfileApi from NetworkModule, so both modules must be loaded together.
 */
public final class DataModule {
    public static final kc.a_2 module = CoroutineUtilsKt.buildWithConfig(false, DataDefinition.INSTANCE, 1);

    public static final class DataDefinition extends xa.g_2 implements wa.l_2 {
        public static final DataDefinition INSTANCE = new DataDefinition();

        @Override
        public Object invoke(Object obj) {
            kc.a_2 module = (kc.a_2) obj;
            xa.f_2.e(module, "$this$module");
            // Every definition below is registered with the factory kind
            PreferencesStoreFactory preferencesStoreFactory = PreferencesStoreFactory.INSTANCE;
            // The same first argument, kind and options go into every registration below.
            mc.b_2 defaultQualifier = nc.a_2.e;
            // Factory kind: each lookup runs the factory's l again and returns a new object. Only
            // the APIs inside are shared singletons.
            gc.c_2 kind = gc.c_2.Factory;
            oa.n_2 options = oa.n_2.c;
            // Unlike NetworkModule, the register result is discarded here and module.a is not
            // consulted.
            FactoryRegistrar.register(new gc.a_2<>(defaultQualifier, xa.q_2.a(CacheStore.class), null, preferencesStoreFactory, kind, options), module);
            ShopUseCaseFactory shopUseCaseFactory = ShopUseCaseFactory.INSTANCE;
            // sharedQualifier is assigned defaultQualifier on the next line and never changes, so
            // it carries the same value.
            mc.b_2 sharedQualifier;
            // The registered type and the factory result must agree. Callers cast the lookup
            // result to the registered type, so an unrelated class fails at that cast.
            FactoryRegistrar.register(new gc.a_2<>(sharedQualifier = defaultQualifier, xa.q_2.a(AppRepository.class), null, shopUseCaseFactory, kind, options), module);
            CartUseCaseFactory cartUseCaseFactory = CartUseCaseFactory.INSTANCE;
            FactoryRegistrar.register(new gc.a_2<>(sharedQualifier, xa.q_2.a(SearchUseCase.class), null, cartUseCaseFactory, kind, options), module);
            SessionUseCaseFactory sessionUseCaseFactory = SessionUseCaseFactory.INSTANCE;
            // Each class may appear only once here. A second unqualified binding for the same
            // class would leave no name to tell them apart.
            FactoryRegistrar.register(new gc.a_2<>(sharedQualifier, xa.q_2.a(BannerUseCase.class), null, sessionUseCaseFactory, kind, options), module);
            // CategoryRepository is resolved through MarketRepositoryFactory, which needs
            // AppContentApi from the "RetrofitApi" qc.y_2.
            MarketRepositoryFactory marketRepositoryFactory = MarketRepositoryFactory.INSTANCE;
            FactoryRegistrar.register(new gc.a_2<>(sharedQualifier, xa.q_2.a(CategoryRepository.class), null, marketRepositoryFactory, kind, options), module);
            AuthRepositoryFactory authRepositoryFactory = AuthRepositoryFactory.INSTANCE;
            FactoryRegistrar.register(new gc.a_2<>(sharedQualifier, xa.q_2.a(HomeUseCase.class), null, authRepositoryFactory, kind, options), module);
            AuthSessionFactory authSessionFactory = AuthSessionFactory.INSTANCE;
            FactoryRegistrar.register(new gc.a_2<>(sharedQualifier, xa.q_2.a(CategoryUseCase.class), null, authSessionFactory, kind, options), module);
            // The six factories from here through FavoriteRepositoryFactory all wrap the
            // unqualified ProfileApi singleton.
            CacheRepositoryFactory cacheRepositoryFactory = CacheRepositoryFactory.INSTANCE;
            FactoryRegistrar.register(new gc.a_2<>(sharedQualifier, xa.q_2.a(ShopUseCase.class), null, cacheRepositoryFactory, kind, options), module);
            SettingsRepositoryFactory settingsRepositoryFactory = SettingsRepositoryFactory.INSTANCE;
            FactoryRegistrar.register(new gc.a_2<>(sharedQualifier, xa.q_2.a(EditUserProfileRepository.class), null, settingsRepositoryFactory, kind, options), module);
            AppRepositoryFactory appRepositoryFactory = AppRepositoryFactory.INSTANCE;
            FactoryRegistrar.register(new gc.a_2<>(sharedQualifier, xa.q_2.a(AccountUseCase.class), null, appRepositoryFactory, kind, options), module);
            HistoryRepositoryFactory historyRepositoryFactory = HistoryRepositoryFactory.INSTANCE;
            FactoryRegistrar.register(new gc.a_2<>(sharedQualifier, xa.q_2.a(DeleteChildRepository.class), null, historyRepositoryFactory, kind, options), module);
            NotificationRepositoryFactory notificationRepositoryFactory = NotificationRepositoryFactory.INSTANCE;
            FactoryRegistrar.register(new gc.a_2<>(sharedQualifier, xa.q_2.a(GetChildrenRepository.class), null, notificationRepositoryFactory, kind, options), module);
            FavoriteRepositoryFactory favoriteRepositoryFactory = FavoriteRepositoryFactory.INSTANCE;
            FactoryRegistrar.register(new gc.a_2<>(sharedQualifier, xa.q_2.a(GetChildRepository.class), null, favoriteRepositoryFactory, kind, options), module);
            LocalStoreFactory localStoreFactory = LocalStoreFactory.INSTANCE;
            FactoryRegistrar.register(new gc.a_2<>(sharedQualifier, xa.q_2.a(AuthInteractor.class), null, localStoreFactory, kind, options), module);
            // SessionManagerFactory and TokenStoreFactory both need an unqualified SessionStore
            // when their l runs, not when registered here.
            SessionManagerFactory sessionManagerFactory = SessionManagerFactory.INSTANCE;
            FactoryRegistrar.register(new gc.a_2<>(sharedQualifier, xa.q_2.a(UserAppRepository.class), null, sessionManagerFactory, kind, options), module);
            TokenStoreFactory tokenStoreFactory = TokenStoreFactory.INSTANCE;
            FactoryRegistrar.register(new gc.a_2<>(sharedQualifier, xa.q_2.a(ItemRepository.class), null, tokenStoreFactory, kind, options), module);
            CatalogRepositoryFactory catalogRepositoryFactory = CatalogRepositoryFactory.INSTANCE;
            FactoryRegistrar.register(new gc.a_2<>(sharedQualifier, xa.q_2.a(CartUseCase.class), null, catalogRepositoryFactory, kind, options), module);
            MainViewModelFactory mainViewModelFactory = MainViewModelFactory.INSTANCE;
            FactoryRegistrar.register(new gc.a_2<>(sharedQualifier, xa.q_2.a(AddCommentRepository.class), null, mainViewModelFactory, kind, options), module);
            ProfileViewModelFactory profileViewModelFactory = ProfileViewModelFactory.INSTANCE;
            FactoryRegistrar.register(new gc.a_2<>(sharedQualifier, xa.q_2.a(ActionCommentRepository.class), null, profileViewModelFactory, kind, options), module);
            ProfileUseCaseFactory profileUseCaseFactory = ProfileUseCaseFactory.INSTANCE;
            FactoryRegistrar.register(new gc.a_2<>(sharedQualifier, xa.q_2.a(BookmarkRepository.class), null, profileUseCaseFactory, kind, options), module);
            UserUseCaseFactory userUseCaseFactory = UserUseCaseFactory.INSTANCE;
            FactoryRegistrar.register(new gc.a_2<>(sharedQualifier, xa.q_2.a(EditChildRepository.class), null, userUseCaseFactory, kind, options), module);
            SearchUseCaseFactory searchUseCaseFactory = SearchUseCaseFactory.INSTANCE;
            FactoryRegistrar.register(new gc.a_2<>(sharedQualifier, xa.q_2.a(ListUseCase.class), null, searchUseCaseFactory, kind, options), module);
            CatalogUseCaseFactory catalogUseCaseFactory = CatalogUseCaseFactory.INSTANCE;
            FactoryRegistrar.register(new gc.a_2<>(sharedQualifier, xa.q_2.a(SettingsUseCase.class), null, catalogUseCaseFactory, kind, options), module);
            AccountUseCaseFactory accountUseCaseFactory = AccountUseCaseFactory.INSTANCE;
            FactoryRegistrar.register(new gc.a_2<>(sharedQualifier, xa.q_2.a(GetUserAppFavoriteRepository.class), null, accountUseCaseFactory, kind, options), module);
            ReviewUseCaseFactory reviewUseCaseFactory = ReviewUseCaseFactory.INSTANCE;
            FactoryRegistrar.register(new gc.a_2<>(sharedQualifier, xa.q_2.a(EventUseCase.class), null, reviewUseCaseFactory, kind, options), module);
            OrderUseCaseFactory orderUseCaseFactory = OrderUseCaseFactory.INSTANCE;
            FactoryRegistrar.register(new gc.a_2<>(sharedQualifier, xa.q_2.a(MessageUseCase.class), null, orderUseCaseFactory, kind, options), module);
            CombinedUseCaseFactory combinedUseCaseFactory = CombinedUseCaseFactory.INSTANCE;
            FactoryRegistrar.register(new gc.a_2<>(sharedQualifier, xa.q_2.a(AnalyticsCore.class), null, combinedUseCaseFactory, kind, options), module);
            return na.m_2.a;
        }

        public DataDefinition() {
            super(1);
        }
    }
}
