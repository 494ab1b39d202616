/*
 * Each time Koin invokes it, this builds a new CategoryRepositoryImple over the unqualified
 * AppContentApi. DataModule binds it to CategoryRepository as a factory definition.
 */
package app.di3;

import app.api.AppContentApi;
import app.repository.CategoryRepositoryImple;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class MarketRepositoryFactory extends Lambda implements Function2 {
    /**
     * Holds no state, so one shared object serves as the definition.
     */
    public static final MarketRepositoryFactory INSTANCE = new MarketRepositoryFactory();

    @Override
    public Object invoke(Object obj, Object params) {
        Scope scope = (Scope) obj;
        ParametersHolder parameters = (ParametersHolder) params;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // AppContentApi comes from MarketApiProvider's singleton, so every instance shares one
        // proxy. The lookup throws if that definition is not loaded.
        return new CategoryRepositoryImple((AppContentApi) scope.get(Reflection.getOrCreateKotlinClass(AppContentApi.class), null, null));
    }

    public MarketRepositoryFactory() {
        super(2);
    }
}
