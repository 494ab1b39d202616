package app.di3;

import app.api.AppContentApi;
import app.api.LoginApi;
import app.api.ProfileApi;
import app.api.RefreshTokenApi;
import app.api.SearchApi;
import app.data.adapter.AppDetailDeserializer;
import app.data.adapter.ContentDetailDeserializer;
import app.data.adapter.DynamicItemRowsAdapter;
import app.device.CoroutineUtilsKt;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.norlerel.domain.model.AppDetail;
import com.norlerel.domain.model.ContentDetail;
import com.norlerel.domain.model.DynamicItemRows;
import common.ImageLoader;
import registration.SingleRegistrar;

/**
 * Registers 13 singletons: two mb.x_2 clients, six qc.y_2 instances and five API interfaces built
 * from them.
 */
public final class NetworkModule {
    public static final kc.a_2 module = CoroutineUtilsKt.buildWithConfig(false, NetworkDefinition.INSTANCE, 1);

    public static final class NetworkDefinition extends xa.g_2 implements wa.l_2 {
        public static final NetworkDefinition INSTANCE = new NetworkDefinition();

        @Override
        public Object invoke(Object obj) {
            kc.a_2 module = (kc.a_2) obj;
            xa.f_2.e(module, "$this$module");
            // Gson with custom hierarchy adapters for the detail and row models
            Gson gson = new GsonBuilder().registerTypeHierarchyAdapter(AppDetail.class, new AppDetailDeserializer<AppDetail>()).registerTypeHierarchyAdapter(ContentDetail.class, new ContentDetailDeserializer<ContentDetail>()).registerTypeHierarchyAdapter(DynamicItemRows.class, new DynamicItemRowsAdapter<DynamicItemRows>()).create();
            // Both mb.x_2 beans share one type, so only the qualifier tells "clientPublic" and
            // "clientRefreshToken" apart on lookup.
            mc.b_2 clientPublicQualifier = ImageLoader.named("clientPublic");
            OkHttpClientProvider okHttpClientProvider = OkHttpClientProvider.INSTANCE;
            mc.b_2 defaultQualifier = nc.a_2.e;
            // All beans here use the Singleton kind, so every lookup of a given type and name
            // returns the same instance.
            gc.c_2 kind = gc.c_2.Singleton;
            oa.n_2 options = oa.n_2.c;
            ic.c_2 clientPublicBean = SingleRegistrar.register(new gc.a_2<>(defaultQualifier, xa.q_2.a(mb.x_2.class), clientPublicQualifier, okHttpClientProvider, kind, options), module);
            // Every bean gets this same module.a check. A new registration should repeat it to
            // stay consistent with the others.
            if (module.a) {
                module.b(clientPublicBean);
            }
            mc.b_2 clientRefreshQualifier = ImageLoader.named("clientRefreshToken");
            // Its qualifier is the one RefreshRetrofitFactory asks for. ProfileRetrofitFactory
            // asks for "clientPublic" instead.
            PlainOkHttpClientProvider plainOkHttpClientProvider = PlainOkHttpClientProvider.INSTANCE;
            ic.c_2 refreshTokenBean = SingleRegistrar.register(new gc.a_2<>(defaultQualifier, xa.q_2.a(mb.x_2.class), clientRefreshQualifier, plainOkHttpClientProvider, kind, options), module);
            if (module.a) {
                module.b(refreshTokenBean);
            }
            mc.b_2 retrofitQualifier = ImageLoader.named("RetrofitApi");
            // The one Gson built above goes to all six qc.y_2 builders, so they all parse with the
            // same type adapters.
            MainRetrofitProvider mainRetrofitProvider = new MainRetrofitProvider(gson);
            ic.c_2 retrofitBean = SingleRegistrar.register(new gc.a_2<>(defaultQualifier, xa.q_2.a(qc.y_2.class), retrofitQualifier, mainRetrofitProvider, kind, options), module);
            if (module.a) {
                module.b(retrofitBean);
            }
            // There are six qc.y_2 beans of one type. Each name must be unique and must match,
            // character for character, the name its API provider looks up.
            mc.b_2 searchRetrofitQualifier = ImageLoader.named("RetrofitSearchApi");
            SearchRetrofitProvider searchRetrofitProvider = new SearchRetrofitProvider(gson);
            ic.c_2 searchRetrofitBean = SingleRegistrar.register(new gc.a_2<>(defaultQualifier, xa.q_2.a(qc.y_2.class), searchRetrofitQualifier, searchRetrofitProvider, kind, options), module);
            if (module.a) {
                module.b(searchRetrofitBean);
            }
            mc.b_2 authRetrofitQualifier = ImageLoader.named("RetrofitAuthApi");
            AuthRetrofitProvider authRetrofitProvider = new AuthRetrofitProvider(gson);
            ic.c_2 authRetrofitBean = SingleRegistrar.register(new gc.a_2<>(defaultQualifier, xa.q_2.a(qc.y_2.class), authRetrofitQualifier, authRetrofitProvider, kind, options), module);
            if (module.a) {
                module.b(authRetrofitBean);
            }
            mc.b_2 profileRetrofitQualifier = ImageLoader.named("RetrofitProfileApi");
            ProfileRetrofitFactory profileRetrofitFactory = new ProfileRetrofitFactory(gson);
            ic.c_2 profileRetrofitBean = SingleRegistrar.register(new gc.a_2<>(defaultQualifier, xa.q_2.a(qc.y_2.class), profileRetrofitQualifier, profileRetrofitFactory, kind, options), module);
            if (module.a) {
                module.b(profileRetrofitBean);
            }
            // Named "refreshApi" rather than following the "Retrofit" prefix of the other five.
            // Lookups must use this exact string.
            mc.b_2 refreshQualifier = ImageLoader.named("refreshApi");
            RefreshRetrofitFactory refreshRetrofitFactory = new RefreshRetrofitFactory(gson);
            ic.c_2 refreshRetrofitBean = SingleRegistrar.register(new gc.a_2<>(defaultQualifier, xa.q_2.a(qc.y_2.class), refreshQualifier, refreshRetrofitFactory, kind, options), module);
            if (module.a) {
                module.b(refreshRetrofitBean);
            }
            MarketApiProvider marketApiProvider = MarketApiProvider.INSTANCE;
            // The API interfaces are registered without a qualifier, so repository factories
            // resolve them by passing null.
            ic.c_2 marketApiBean = SingleRegistrar.register(new gc.a_2<>(defaultQualifier, xa.q_2.a(AppContentApi.class), null, marketApiProvider, kind, options), module);
            if (module.a) {
                module.b(marketApiBean);
            }
            AuthApiProvider authApiProvider = AuthApiProvider.INSTANCE;
            ic.c_2 authApiBean = SingleRegistrar.register(new gc.a_2<>(defaultQualifier, xa.q_2.a(LoginApi.class), null, authApiProvider, kind, options), module);
            if (module.a) {
                module.b(authApiBean);
            }
            SearchApiProvider searchApiProvider = SearchApiProvider.INSTANCE;
            ic.c_2 searchApiBean = SingleRegistrar.register(new gc.a_2<>(defaultQualifier, xa.q_2.a(SearchApi.class), null, searchApiProvider, kind, options), module);
            if (module.a) {
                module.b(searchApiBean);
            }
            ProfileApiProvider profileApiProvider = ProfileApiProvider.INSTANCE;
            ic.c_2 profileApiBean = SingleRegistrar.register(new gc.a_2<>(defaultQualifier, xa.q_2.a(ProfileApi.class), null, profileApiProvider, kind, options), module);
            if (module.a) {
                module.b(profileApiBean);
            }
            RefreshApiProvider refreshApiProvider = RefreshApiProvider.INSTANCE;
            ic.c_2 refreshApiBean = SingleRegistrar.register(new gc.a_2<>(defaultQualifier, xa.q_2.a(RefreshTokenApi.class), null, refreshApiProvider, kind, options), module);
            if (module.a) {
                module.b(refreshApiBean);
            }
            return na.m_2.a;
        }

        public NetworkDefinition() {
            super(1);
        }
    }
}
