/*
 * Each time Koin invokes it, this builds a new UserProfileRepository over the unqualified
 * ProfileApi. DataModule binds it to ShopUseCase as a factory definition.
 */
package app.di3;

import app.api.ProfileApi;
import app.repository.UserProfileRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class CacheRepositoryFactory extends Lambda implements Function2 {
    public static final CacheRepositoryFactory INSTANCE = new CacheRepositoryFactory();

    @Override
    public Object invoke(Object obj, Object params) {
        Scope scope = (Scope) obj;
        ParametersHolder parameters = (ParametersHolder) params;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // ProfileApi resolution throws when no unqualified definition exists. Otherwise each new
        // repository gets the one ProfileApi singleton from NetworkModule.
        return new UserProfileRepository((ProfileApi) scope.get(Reflection.getOrCreateKotlinClass(ProfileApi.class), null, null));
    }

    public CacheRepositoryFactory() {
        // Arity 2 matches the scope and parameters arguments that Koin passes to invoke.
        super(2);
    }
}
