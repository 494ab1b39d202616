/*
 * Each time Koin invokes it, this builds a new AppListRepository over the unqualified
 * AppContentApi. DataModule binds it to CartUseCase as a factory definition.
 */
package app.di3;

import app.api.AppContentApi;
import app.repository.AppListRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class CatalogRepositoryFactory extends Lambda implements Function2 {
    public static final CatalogRepositoryFactory INSTANCE = new CatalogRepositoryFactory();

    @Override
    public Object invoke(Object obj, Object params) {
        Scope scope = (Scope) obj;
        ParametersHolder parameters = (ParametersHolder) params;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // The AppContentApi here is MarketApiProvider's singleton, backed by the "RetrofitApi"
        // Retrofit, so every instance shares it. The lookup throws if that definition is not
        // loaded.
        return new AppListRepository((AppContentApi) scope.get(Reflection.getOrCreateKotlinClass(AppContentApi.class), null, null));
    }

    public CatalogRepositoryFactory() {
        super(2);
    }
}
