/*
 * Each time Koin invokes it, this builds a new DeleteChildRepositoryImple over the unqualified
 * ProfileApi. DataModule binds it to DeleteChildRepository as a factory definition.
 */
package app.di3;

import app.api.ProfileApi;
import app.repository.DeleteChildRepositoryImple;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class HistoryRepositoryFactory extends Lambda implements Function2 {
    /**
     * Holds no state, so one shared object serves as the definition.
     */
    public static final HistoryRepositoryFactory INSTANCE = new HistoryRepositoryFactory();

    public HistoryRepositoryFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object params) {
        Scope scope = (Scope) obj;
        ParametersHolder parameters = (ParametersHolder) params;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Resolution throws if no unqualified ProfileApi is defined. Otherwise every repository
        // wraps NetworkModule's single ProfileApi.
        return new DeleteChildRepositoryImple((ProfileApi) scope.get(Reflection.getOrCreateKotlinClass(ProfileApi.class), null, null));
    }
}
