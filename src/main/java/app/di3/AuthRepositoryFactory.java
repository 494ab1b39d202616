/*
 * Each time Koin invokes it, this builds a new SendMobileRepository over the scope's unqualified
 * LoginApi. DataModule binds it to HomeUseCase as a factory definition.
 */
package app.di3;

import app.api.LoginApi;
import app.repository.SendMobileRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class AuthRepositoryFactory extends Lambda implements Function2 {
    /**
     * Holds no state, so one shared object is enough for the definition.
     */
    public static final AuthRepositoryFactory INSTANCE = new AuthRepositoryFactory();

    public AuthRepositoryFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object params) {
        Scope scope = (Scope) obj;
        ParametersHolder parameters = (ParametersHolder) params;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // The LoginApi here comes from AuthApiProvider's singleton, so every repository shares the
        // one proxy backed by the "RetrofitAuthApi" Retrofit.
        return new SendMobileRepository((LoginApi) scope.get(Reflection.getOrCreateKotlinClass(LoginApi.class), null, null));
    }
}
