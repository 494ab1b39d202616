/*
 * Builds the Koin module for HTTP access. NetworkDefinition creates one Gson with custom type
 * adapters, then registers singleton definitions: two named OkHttpClient beans, five named
 * Retrofit beans and five unnamed API interfaces. Each Retrofit builder gets the Gson through its
 * constructor and, when first resolved, fetches its named OkHttpClient from the scope. Each API
 * provider fetches its named Retrofit the same way. Names are plain strings, so a rename must
 * change both the registration and every lookup.
 */
package app.di3;

import app.api.AppContentApi;
import app.api.LoginApi;
import app.api.ProfileApi;
import app.api.RefreshTokenApi;
import app.api.SearchApi;
import app.data.adapter.AppDetailDeserializer;
import app.data.adapter.ContentDetailDeserializer;
import app.data.adapter.DynamicItemRowsAdapter;
import org.koin.dsl.ModuleDSLKt;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.norlerel.domain.model.AppDetail;
import com.norlerel.domain.model.ContentDetail;
import com.norlerel.domain.model.DynamicItemRows;
import org.koin.core.qualifier.QualifierKt;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import okhttp3.OkHttpClient;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.registry.ScopeRegistry;
import retrofit2.Retrofit;

/**
 * Registers 13 singletons: two OkHttpClient clients, six Retrofit instances and five API interfaces built
 * from them.
 */
public final class NetworkModule {
    /**
     * With the false flag the module's createdAtStart is off. Every get_createdAtStart check below
     * then reads false, and each singleton is built on its first lookup.
     */
    public static final Module module = ModuleDSLKt.module(false, NetworkDefinition.INSTANCE);

    /**
     * The module-declaration lambda. Arity 1 means it receives the Module to fill and returns
     * Unit.
     */
    public static final class NetworkDefinition extends Lambda implements Function1 {
        public static final NetworkDefinition INSTANCE = new NetworkDefinition();

        @Override
        public Object invoke(Object obj) {
            Module module = (Module) obj;
            Intrinsics.checkNotNullParameter(module, "$this$module");
            // Gson with custom hierarchy adapters for the detail and row models
            Gson gson = new GsonBuilder().registerTypeHierarchyAdapter(AppDetail.class, new AppDetailDeserializer<AppDetail>()).registerTypeHierarchyAdapter(ContentDetail.class, new ContentDetailDeserializer<ContentDetail>()).registerTypeHierarchyAdapter(DynamicItemRows.class, new DynamicItemRowsAdapter<DynamicItemRows>()).create();
            // Both OkHttpClient beans share one type, so only the qualifier tells "clientPublic" and
            // "clientRefreshToken" apart on lookup.
            StringQualifier clientPublicQualifier = QualifierKt.named("clientPublic");
            // This lambda builds the client registered under the "clientPublic" name. The Retrofit
            // builders ask for that client by name.
            OkHttpClientProvider okHttpClientProvider = OkHttpClientProvider.INSTANCE;
            // This is the scope qualifier, not a bean name. Every definition here sits in the root
            // scope.
            StringQualifier defaultQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
            // With the singleton kind, Koin builds each instance once and returns that instance to
            // every later lookup. Every Retrofit and API therefore shares these two clients.
            Kind kind = Kind.Singleton;
            // Used as the secondary-type list. Left empty, each bean is bound only to its own
            // class.
            List options = CollectionsKt.emptyList();
            // register returns the SingleInstanceFactory that prepareForCreationAtStart expects.
            SingleInstanceFactory clientPublicBean = SingleRegistrar.register(new BeanDefinition<>(defaultQualifier, Reflection.getOrCreateKotlinClass(OkHttpClient.class), clientPublicQualifier, okHttpClientProvider, kind, options), module);
            // Each registration repeats this check. If the module flag were true, each singleton
            // would be queued and built when Koin starts instead of on first lookup.
            if (module.get_createdAtStart()) {
                module.prepareForCreationAtStart(clientPublicBean);
            }
            // RefreshRetrofitFactory looks up this name. Other Retrofit builders, such as
            // ProfileRetrofitFactory, use "clientPublic".
            StringQualifier clientRefreshQualifier = QualifierKt.named("clientRefreshToken");
            PlainOkHttpClientProvider plainOkHttpClientProvider = PlainOkHttpClientProvider.INSTANCE;
            // This has the same type, scope and secondary types as the clientPublic bean, so the
            // name is the only part of the key that differs.
            SingleInstanceFactory refreshTokenBean = SingleRegistrar.register(new BeanDefinition<>(defaultQualifier, Reflection.getOrCreateKotlinClass(OkHttpClient.class), clientRefreshQualifier, plainOkHttpClientProvider, kind, options), module);
            if (module.get_createdAtStart()) {
                module.prepareForCreationAtStart(refreshTokenBean);
            }
            // MarketApiProvider looks up this name to create AppContentApi.
            StringQualifier retrofitQualifier = QualifierKt.named("RetrofitApi");
            // The one Gson built above goes to all six Retrofit builders, so they all parse with the
            // same type adapters.
            MainRetrofitProvider mainRetrofitProvider = new MainRetrofitProvider(gson);
            // Because MainRetrofitProvider and the other builders receive the one Gson object,
            // every converter shares its adapter registrations.
            SingleInstanceFactory retrofitBean = SingleRegistrar.register(new BeanDefinition<>(defaultQualifier, Reflection.getOrCreateKotlinClass(Retrofit.class), retrofitQualifier, mainRetrofitProvider, kind, options), module);
            if (module.get_createdAtStart()) {
                module.prepareForCreationAtStart(retrofitBean);
            }
            // There are six Retrofit beans of one type. Each name must be unique and must match,
            // character for character, the name its API provider looks up.
            StringQualifier searchRetrofitQualifier = QualifierKt.named("RetrofitSearchApi");
            SearchRetrofitProvider searchRetrofitProvider = new SearchRetrofitProvider(gson);
            SingleInstanceFactory searchRetrofitBean = SingleRegistrar.register(new BeanDefinition<>(defaultQualifier, Reflection.getOrCreateKotlinClass(Retrofit.class), searchRetrofitQualifier, searchRetrofitProvider, kind, options), module);
            if (module.get_createdAtStart()) {
                module.prepareForCreationAtStart(searchRetrofitBean);
            }
            // AuthApiProvider looks up this name to create LoginApi.
            StringQualifier authRetrofitQualifier = QualifierKt.named("RetrofitAuthApi");
            AuthRetrofitProvider authRetrofitProvider = new AuthRetrofitProvider(gson);
            SingleInstanceFactory authRetrofitBean = SingleRegistrar.register(new BeanDefinition<>(defaultQualifier, Reflection.getOrCreateKotlinClass(Retrofit.class), authRetrofitQualifier, authRetrofitProvider, kind, options), module);
            if (module.get_createdAtStart()) {
                module.prepareForCreationAtStart(authRetrofitBean);
            }
            // ProfileRetrofitFactory builds this Retrofit on the clientPublic client.
            StringQualifier profileRetrofitQualifier = QualifierKt.named("RetrofitProfileApi");
            ProfileRetrofitFactory profileRetrofitFactory = new ProfileRetrofitFactory(gson);
            SingleInstanceFactory profileRetrofitBean = SingleRegistrar.register(new BeanDefinition<>(defaultQualifier, Reflection.getOrCreateKotlinClass(Retrofit.class), profileRetrofitQualifier, profileRetrofitFactory, kind, options), module);
            if (module.get_createdAtStart()) {
                module.prepareForCreationAtStart(profileRetrofitBean);
            }
            // RefreshRetrofitFactory builds this Retrofit on the clientRefreshToken client with a
            // base at the host root. Its name does not follow the "Retrofit...Api" pattern of the
            // other four, so lookups must use this exact string.
            StringQualifier refreshQualifier = QualifierKt.named("refreshApi");
            RefreshRetrofitFactory refreshRetrofitFactory = new RefreshRetrofitFactory(gson);
            SingleInstanceFactory refreshRetrofitBean = SingleRegistrar.register(new BeanDefinition<>(defaultQualifier, Reflection.getOrCreateKotlinClass(Retrofit.class), refreshQualifier, refreshRetrofitFactory, kind, options), module);
            if (module.get_createdAtStart()) {
                module.prepareForCreationAtStart(refreshRetrofitBean);
            }
            // The API interfaces from here down have null names. Each type is registered once, so
            // DataModule's factories can resolve them by class alone. Registering a second
            // AppContentApi, LoginApi, SearchApi, ProfileApi or RefreshTokenApi without a name
            // would collide with its entry.
            MarketApiProvider marketApiProvider = MarketApiProvider.INSTANCE;
            // MarketApiProvider only looks up its Retrofit when invoked, so registering it after
            // the Retrofit beans is not what makes the lookup work.
            SingleInstanceFactory marketApiBean = SingleRegistrar.register(new BeanDefinition<>(defaultQualifier, Reflection.getOrCreateKotlinClass(AppContentApi.class), null, marketApiProvider, kind, options), module);
            if (module.get_createdAtStart()) {
                module.prepareForCreationAtStart(marketApiBean);
            }
            AuthApiProvider authApiProvider = AuthApiProvider.INSTANCE;
            SingleInstanceFactory authApiBean = SingleRegistrar.register(new BeanDefinition<>(defaultQualifier, Reflection.getOrCreateKotlinClass(LoginApi.class), null, authApiProvider, kind, options), module);
            if (module.get_createdAtStart()) {
                module.prepareForCreationAtStart(authApiBean);
            }
            SearchApiProvider searchApiProvider = SearchApiProvider.INSTANCE;
            SingleInstanceFactory searchApiBean = SingleRegistrar.register(new BeanDefinition<>(defaultQualifier, Reflection.getOrCreateKotlinClass(SearchApi.class), null, searchApiProvider, kind, options), module);
            if (module.get_createdAtStart()) {
                module.prepareForCreationAtStart(searchApiBean);
            }
            ProfileApiProvider profileApiProvider = ProfileApiProvider.INSTANCE;
            SingleInstanceFactory profileApiBean = SingleRegistrar.register(new BeanDefinition<>(defaultQualifier, Reflection.getOrCreateKotlinClass(ProfileApi.class), null, profileApiProvider, kind, options), module);
            if (module.get_createdAtStart()) {
                module.prepareForCreationAtStart(profileApiBean);
            }
            RefreshApiProvider refreshApiProvider = RefreshApiProvider.INSTANCE;
            SingleInstanceFactory refreshApiBean = SingleRegistrar.register(new BeanDefinition<>(defaultQualifier, Reflection.getOrCreateKotlinClass(RefreshTokenApi.class), null, refreshApiProvider, kind, options), module);
            if (module.get_createdAtStart()) {
                module.prepareForCreationAtStart(refreshApiBean);
            }
            // The Module is filled by side effect on the argument. Unit is returned only to
            // satisfy Function1.
            return Unit.INSTANCE;
        }

        public NetworkDefinition() {
            super(1);
        }
    }
}
