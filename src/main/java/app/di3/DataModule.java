/*
 * Builds the Koin module of repository and use-case bindings. The module DSL runs DataDefinition
 * once against the new Module, and each call to register adds one BeanDefinition that pairs a
 * domain class with a stateless lambda from this package. Every entry uses the root scope, no name
 * and no secondary types, so a bean is found only by its exact class. No class appears twice, so
 * no two entries share a key. Koin runs the paired lambda on each resolution, and the lambda
 * builds a new object over the singleton API clients or the SessionStore it pulls from the scope.
 */
package app.di3;

import user.UserRepository;
import org.koin.dsl.ModuleDSLKt;
import app.data.cache.CacheStore;
import app.domain.repository.ActionCommentRepository;
import app.domain.repository.AddCommentRepository;
import app.domain.repository.AuthInteractor;
import app.domain.usecase.AccountUseCase;
import app.domain.repository.AppRepository;
import app.domain.usecase.BannerUseCase;
import app.domain.repository.BookmarkRepository;
import app.domain.usecase.CartUseCase;
import app.domain.repository.CategoryRepository;
import app.domain.repository.CategoryUseCase;
import app.domain.repository.DeleteChildRepository;
import app.domain.repository.EditChildRepository;
import app.domain.repository.EditUserProfileRepository;
import app.domain.repository.EventUseCase;
import app.domain.repository.GetChildRepository;
import app.domain.repository.GetChildrenRepository;
import app.domain.repository.GetUserAppFavoriteRepository;
import app.domain.usecase.HomeUseCase;
import app.domain.usecase.ListUseCase;
import app.domain.usecase.MessageUseCase;
import app.domain.usecase.SearchUseCase;
import app.domain.usecase.SettingsUseCase;
import app.domain.usecase.ShopUseCase;
import app.domain.feature.ItemRepository;
import app.domain.feature.UserAppRepository;
import data.datasource.DataSource;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.module.Module;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.registry.ScopeRegistry;

/**
 * Registers 28 definitions, all unqualified. The factories shown depend on AppContentApi and
 * ProfileApi from NetworkModule, so both modules must be loaded together.
 */
public final class DataModule {
    /**
     * The false flag leaves createdAtStart off. The DSL calls DataDefinition right away to fill
     * the Module, and the application hands this Module to Koin.
     */
    public static final Module module = ModuleDSLKt.module(false, DataDefinition.INSTANCE);

    /**
     * The module-declaration lambda. Arity 1 means its single argument is the Module being filled,
     * and it returns Unit to fit Kotlin's Function1.
     */
    public static final class DataDefinition extends Lambda implements Function1 {
        public static final DataDefinition INSTANCE = new DataDefinition();

        @Override
        public Object invoke(Object obj) {
            Module module = (Module) obj;
            // Throws NullPointerException, labelled with the receiver name, if the DSL passes a
            // null Module.
            Intrinsics.checkNotNullParameter(module, "$this$module");
            // Every definition below is registered with the factory kind
            PreferencesStoreFactory preferencesStoreFactory = PreferencesStoreFactory.INSTANCE;
            // This is the scope qualifier, not a bean name. Each entry is placed in the root
            // scope, so lookups from the root scope find it.
            StringQualifier defaultQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
            // With the factory kind, Koin runs the lambda again on every lookup and keeps no
            // instance between lookups, unlike NetworkModule's singletons.
            Kind kind = Kind.Factory;
            // Used as the secondary-type list. Left empty, each bean is bound only to the class
            // given in its own definition, not to any supertype.
            List options = CollectionsKt.emptyList();
            // A lambda such as MarketRepositoryFactory calls scope.get only inside invoke, so its
            // dependencies are looked up at resolution time. For such lambdas, the order of these
            // entries and the order in which DataModule and NetworkModule load do not matter. A
            // missing dependency only fails when the bean is first resolved.
            ModuleRegistrationKt.register(new BeanDefinition<>(defaultQualifier, Reflection.getOrCreateKotlinClass(CacheStore.class), null, preferencesStoreFactory, kind, options), module);
            ShopUseCaseFactory shopUseCaseFactory = ShopUseCaseFactory.INSTANCE;
            StringQualifier sharedQualifier;
            // sharedQualifier is just another name for the root scope qualifier. Every later entry
            // reuses it, so all 28 definitions sit in the same scope.
            ModuleRegistrationKt.register(new BeanDefinition<>(sharedQualifier = defaultQualifier, Reflection.getOrCreateKotlinClass(AppRepository.class), null, shopUseCaseFactory, kind, options), module);
            VideoDetailFactory cartUseCaseFactory = VideoDetailFactory.INSTANCE;
            // SearchUseCase is resolved through VideoDetailFactory, the object held in the local
            // cartUseCaseFactory.
            ModuleRegistrationKt.register(new BeanDefinition<>(sharedQualifier, Reflection.getOrCreateKotlinClass(SearchUseCase.class), null, cartUseCaseFactory, kind, options), module);
            SessionUseCaseFactory sessionUseCaseFactory = SessionUseCaseFactory.INSTANCE;
            ModuleRegistrationKt.register(new BeanDefinition<>(sharedQualifier, Reflection.getOrCreateKotlinClass(BannerUseCase.class), null, sessionUseCaseFactory, kind, options), module);
            // CategoryRepository is resolved through MarketRepositoryFactory, which needs
            // AppContentApi from the "RetrofitApi" Retrofit.
            MarketRepositoryFactory marketRepositoryFactory = MarketRepositoryFactory.INSTANCE;
            ModuleRegistrationKt.register(new BeanDefinition<>(sharedQualifier, Reflection.getOrCreateKotlinClass(CategoryRepository.class), null, marketRepositoryFactory, kind, options), module);
            AuthRepositoryFactory authRepositoryFactory = AuthRepositoryFactory.INSTANCE;
            // HomeUseCase resolves to SendMobileRepository, which needs LoginApi. So this module
            // depends on NetworkModule for LoginApi as well as for the two APIs listed in the
            // class comment.
            ModuleRegistrationKt.register(new BeanDefinition<>(sharedQualifier, Reflection.getOrCreateKotlinClass(HomeUseCase.class), null, authRepositoryFactory, kind, options), module);
            AuthSessionFactory authSessionFactory = AuthSessionFactory.INSTANCE;
            // CategoryUseCase resolves to ConfirmCodeRepositoryImple, the second LoginApi-based
            // binding.
            ModuleRegistrationKt.register(new BeanDefinition<>(sharedQualifier, Reflection.getOrCreateKotlinClass(CategoryUseCase.class), null, authSessionFactory, kind, options), module);
            CacheRepositoryFactory cacheRepositoryFactory = CacheRepositoryFactory.INSTANCE;
            // This entry and the next five (ShopUseCase, EditUserProfileRepository,
            // AccountUseCase, DeleteChildRepository, GetChildrenRepository and GetChildRepository)
            // all build their repository over the one ProfileApi singleton. A change to ProfileApi
            // therefore reaches all six.
            ModuleRegistrationKt.register(new BeanDefinition<>(sharedQualifier, Reflection.getOrCreateKotlinClass(ShopUseCase.class), null, cacheRepositoryFactory, kind, options), module);
            SettingsRepositoryFactory settingsRepositoryFactory = SettingsRepositoryFactory.INSTANCE;
            ModuleRegistrationKt.register(new BeanDefinition<>(sharedQualifier, Reflection.getOrCreateKotlinClass(EditUserProfileRepository.class), null, settingsRepositoryFactory, kind, options), module);
            AppRepositoryFactory appRepositoryFactory = AppRepositoryFactory.INSTANCE;
            ModuleRegistrationKt.register(new BeanDefinition<>(sharedQualifier, Reflection.getOrCreateKotlinClass(AccountUseCase.class), null, appRepositoryFactory, kind, options), module);
            HistoryRepositoryFactory historyRepositoryFactory = HistoryRepositoryFactory.INSTANCE;
            ModuleRegistrationKt.register(new BeanDefinition<>(sharedQualifier, Reflection.getOrCreateKotlinClass(DeleteChildRepository.class), null, historyRepositoryFactory, kind, options), module);
            NotificationRepositoryFactory notificationRepositoryFactory = NotificationRepositoryFactory.INSTANCE;
            ModuleRegistrationKt.register(new BeanDefinition<>(sharedQualifier, Reflection.getOrCreateKotlinClass(GetChildrenRepository.class), null, notificationRepositoryFactory, kind, options), module);
            FavoriteRepositoryFactory favoriteRepositoryFactory = FavoriteRepositoryFactory.INSTANCE;
            ModuleRegistrationKt.register(new BeanDefinition<>(sharedQualifier, Reflection.getOrCreateKotlinClass(GetChildRepository.class), null, favoriteRepositoryFactory, kind, options), module);
            LocalStoreFactory localStoreFactory = LocalStoreFactory.INSTANCE;
            // AuthInteractor resolves to GetCommentRepositoryImpl over AppContentApi.
            ModuleRegistrationKt.register(new BeanDefinition<>(sharedQualifier, Reflection.getOrCreateKotlinClass(AuthInteractor.class), null, localStoreFactory, kind, options), module);
            SessionManagerFactory sessionManagerFactory = SessionManagerFactory.INSTANCE;
            // UserAppRepository and the next entry, ItemRepository, take an unqualified
            // SessionStore from the scope. Resolving either throws if no SessionStore definition
            // is loaded in any module.
            ModuleRegistrationKt.register(new BeanDefinition<>(sharedQualifier, Reflection.getOrCreateKotlinClass(UserAppRepository.class), null, sessionManagerFactory, kind, options), module);
            TokenStoreFactory tokenStoreFactory = TokenStoreFactory.INSTANCE;
            ModuleRegistrationKt.register(new BeanDefinition<>(sharedQualifier, Reflection.getOrCreateKotlinClass(ItemRepository.class), null, tokenStoreFactory, kind, options), module);
            CatalogRepositoryFactory catalogRepositoryFactory = CatalogRepositoryFactory.INSTANCE;
            // CartUseCase resolves to AppListRepository, the third AppContentApi-based binding,
            // alongside CategoryRepository and AuthInteractor.
            ModuleRegistrationKt.register(new BeanDefinition<>(sharedQualifier, Reflection.getOrCreateKotlinClass(CartUseCase.class), null, catalogRepositoryFactory, kind, options), module);
            MainViewModelFactory mainViewModelFactory = MainViewModelFactory.INSTANCE;
            ModuleRegistrationKt.register(new BeanDefinition<>(sharedQualifier, Reflection.getOrCreateKotlinClass(AddCommentRepository.class), null, mainViewModelFactory, kind, options), module);
            ProfileViewModelFactory profileViewModelFactory = ProfileViewModelFactory.INSTANCE;
            ModuleRegistrationKt.register(new BeanDefinition<>(sharedQualifier, Reflection.getOrCreateKotlinClass(ActionCommentRepository.class), null, profileViewModelFactory, kind, options), module);
            ProfileUseCaseFactory profileUseCaseFactory = ProfileUseCaseFactory.INSTANCE;
            ModuleRegistrationKt.register(new BeanDefinition<>(sharedQualifier, Reflection.getOrCreateKotlinClass(BookmarkRepository.class), null, profileUseCaseFactory, kind, options), module);
            UserUseCaseFactory userUseCaseFactory = UserUseCaseFactory.INSTANCE;
            ModuleRegistrationKt.register(new BeanDefinition<>(sharedQualifier, Reflection.getOrCreateKotlinClass(EditChildRepository.class), null, userUseCaseFactory, kind, options), module);
            SearchUseCaseFactory searchUseCaseFactory = SearchUseCaseFactory.INSTANCE;
            ModuleRegistrationKt.register(new BeanDefinition<>(sharedQualifier, Reflection.getOrCreateKotlinClass(ListUseCase.class), null, searchUseCaseFactory, kind, options), module);
            CatalogUseCaseFactory catalogUseCaseFactory = CatalogUseCaseFactory.INSTANCE;
            ModuleRegistrationKt.register(new BeanDefinition<>(sharedQualifier, Reflection.getOrCreateKotlinClass(SettingsUseCase.class), null, catalogUseCaseFactory, kind, options), module);
            AccountUseCaseFactory accountUseCaseFactory = AccountUseCaseFactory.INSTANCE;
            ModuleRegistrationKt.register(new BeanDefinition<>(sharedQualifier, Reflection.getOrCreateKotlinClass(GetUserAppFavoriteRepository.class), null, accountUseCaseFactory, kind, options), module);
            ReviewUseCaseFactory reviewUseCaseFactory = ReviewUseCaseFactory.INSTANCE;
            ModuleRegistrationKt.register(new BeanDefinition<>(sharedQualifier, Reflection.getOrCreateKotlinClass(EventUseCase.class), null, reviewUseCaseFactory, kind, options), module);
            OrderUseCaseFactory orderUseCaseFactory = OrderUseCaseFactory.INSTANCE;
            ModuleRegistrationKt.register(new BeanDefinition<>(sharedQualifier, Reflection.getOrCreateKotlinClass(MessageUseCase.class), null, orderUseCaseFactory, kind, options), module);
            CombinedUseCaseFactory combinedUseCaseFactory = CombinedUseCaseFactory.INSTANCE;
            ModuleRegistrationKt.register(new BeanDefinition<>(sharedQualifier, Reflection.getOrCreateKotlinClass(UserRepository.class), null, combinedUseCaseFactory, kind, options), module);
            DataSourceFactory dataSourceFactory = DataSourceFactory.INSTANCE;
            // DataSource is the last of the 28 entries. Adding another entry for a class that is
            // already listed, with the same null name and root scope, would clash with that
            // entry's key.
            ModuleRegistrationKt.register(new BeanDefinition<>(sharedQualifier, Reflection.getOrCreateKotlinClass(DataSource.class), null, dataSourceFactory, kind, options), module);
            // The Module is filled by side effect on the argument. Unit is returned only to
            // satisfy Function1.
            return Unit.INSTANCE;
        }

        public DataDefinition() {
            // Arity 1 matches Function1's single Module argument.
            super(1);
        }
    }
}
