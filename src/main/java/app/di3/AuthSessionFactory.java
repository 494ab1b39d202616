/*
 * Each time Koin invokes it, this builds a new ConfirmCodeRepositoryImple over the unqualified
 * LoginApi. DataModule binds it to CategoryUseCase as a factory definition.
 */
package app.di3;

import app.api.LoginApi;
import app.repository.ConfirmCodeRepositoryImple;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class AuthSessionFactory extends Lambda implements Function2 {
    public static final AuthSessionFactory INSTANCE = new AuthSessionFactory();

    public AuthSessionFactory() {
        // Arity 2 matches Function2: Koin passes the resolving scope and then the parameters
        // holder.
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object params) {
        Scope scope = (Scope) obj;
        ParametersHolder parameters = (ParametersHolder) params;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // The lookup throws if no unqualified LoginApi is loaded. Otherwise every instance reuses
        // NetworkModule's single LoginApi.
        return new ConfirmCodeRepositoryImple((LoginApi) scope.get(Reflection.getOrCreateKotlinClass(LoginApi.class), null, null));
    }
}
