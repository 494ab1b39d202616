/*
 * This lambda assembles a Retrofit from a fixed base URL, the "clientPublic" OkHttpClient taken
 * from the scope and a Gson converter over the Gson it was given. NetworkModule registers it as a
 * singleton, so Koin keeps the one Retrofit it returns.
 */
package app.di3;

import com.google.gson.Gson;
import org.koin.core.qualifier.QualifierKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import okhttp3.OkHttpClient;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.scope.Scope;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit named "RetrofitProfileApi" in NetworkModule, using the shared Gson and the
 * "/api/" base path.
 */
public final class ProfileRetrofitFactory extends Lambda implements Function2 {
    /**
     * The Gson that NetworkModule passes in, kept so the converter uses the same custom type
     * adapters as the other Retrofit builders.
     */
    public final Gson gson;

    @Override
    public Object invoke(Object obj, Object params) {
        Scope scope = (Scope) obj;
        ParametersHolder parameters = (ParametersHolder) params;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        Retrofit.Builder builder = new Retrofit.Builder();
        // Retrofit rejects a base URL that does not end with a slash. Relative endpoint paths
        // resolve under this /api/ path, while paths that start with a slash resolve from the host
        // root.
        builder.baseUrl("https://api.appstore.example/api/");
        StringQualifier qualifier = QualifierKt.named("clientPublic");
        // Throws if no OkHttpClient named "clientPublic" is registered.
        builder.client((OkHttpClient) scope.get(Reflection.getOrCreateKotlinClass(OkHttpClient.class), qualifier, null));
        GsonConverterFactory converter = GsonConverterFactory.create(gson);
        builder.addConverterFactory(converter);
        return builder.build();
    }

    public ProfileRetrofitFactory(Gson gson) {
        super(2);
        // Stored for invoke, which reads it each time Koin builds this singleton.
        this.gson = gson;
    }
}
