/*
 * Each time Koin invokes it, this builds a new AddChildRepositoryImple over the scope's
 * unqualified ProfileApi. DataModule binds it to AccountUseCase as a factory definition.
 */
package app.di3;

import app.api.ProfileApi;
import app.repository.AddChildRepositoryImple;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class AppRepositoryFactory extends Lambda implements Function2 {
    /**
     * Holds no state, so this one shared object serves as the definition for every resolution.
     */
    public static final AppRepositoryFactory INSTANCE = new AppRepositoryFactory();

    public AppRepositoryFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object params) {
        Scope scope = (Scope) obj;
        ParametersHolder parameters = (ParametersHolder) params;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Scope.get throws if no unqualified ProfileApi definition is loaded. NetworkModule
        // registers ProfileApi as a singleton, so every repository built here wraps that same
        // object.
        return new AddChildRepositoryImple((ProfileApi) scope.get(Reflection.getOrCreateKotlinClass(ProfileApi.class), null, null));
    }
}
