/*
 * This lambda turns a named Retrofit into the LoginApi service. NetworkModule registers it with
 * the singleton kind, so Koin keeps the LoginApi it returns and hands that object to every later
 * lookup, including the LoginApi-based repository factories.
 */
package app.di3;

import app.api.LoginApi;
import org.koin.core.qualifier.QualifierKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.scope.Scope;
import retrofit2.Retrofit;

/**
 * Creates LoginApi from the Retrofit named "RetrofitAuthApi", which NetworkModule registers with
 * AuthRetrofitProvider and the shared Gson.
 */
public final class AuthApiProvider extends Lambda implements Function2 {
    /**
     * Holds no state; NetworkModule passes this instance as the definition lambda.
     */
    public static final AuthApiProvider INSTANCE = new AuthApiProvider();

    public AuthApiProvider() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object params) {
        Scope scope = (Scope) obj;
        ParametersHolder parameters = (ParametersHolder) params;
        // The receiver name only labels the NullPointerException thrown if Koin passes a null
        // scope.
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        StringQualifier qualifier = QualifierKt.named("RetrofitAuthApi");
        // The qualifier string must equal the registered name exactly, or the lookup throws.
        // Retrofit.create returns a proxy that implements the interface, and it rejects any class
        // that is not an interface.
        return ((Retrofit) scope.get(Reflection.getOrCreateKotlinClass(Retrofit.class), qualifier, null)).create(LoginApi.class);
    }
}
