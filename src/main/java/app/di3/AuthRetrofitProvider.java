/*
 * Koin definition lambda that builds a Retrofit for the auth endpoints. It uses the OkHttpClient
 * registered under the "clientPublic" qualifier and Gson converters made from the Gson passed to
 * the constructor. Each invocation builds a new Retrofit around that shared client and Gson.
 */
package app.di3;

import kotlin.jvm.functions.Function2;
import org.koin.core.qualifier.QualifierKt;
import retrofit2.converter.gson.GsonConverterFactory;
import okhttp3.OkHttpClient;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.Qualifier;
import retrofit2.Retrofit;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.scope.Scope;

import com.google.gson.Gson;

public final class AuthRetrofitProvider extends Lambda implements Function2 {
    /**
     * Gson used by the converters, held so every Retrofit this lambda builds serializes the same
     * way.
     */
    public final Gson gson;

    public AuthRetrofitProvider(Gson gson) {
        super(2);
        this.gson = gson;
    }

    @Override
    public Object invoke(Object receiver, Object args) {
        Scope single = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) args;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        Retrofit.Builder builder = new Retrofit.Builder();
        // Retrofit rejects a base URL whose path does not end in a slash, and endpoint paths
        // resolve relative to this one.
        builder.baseUrl("https://api.shop.example/api/auth/v1/");
        Qualifier named = QualifierKt.named("clientPublic");
        // Koin throws if no OkHttpClient is defined under that qualifier.
        builder.client((OkHttpClient) single.get(Reflection.getOrCreateKotlinClass(OkHttpClient.class), named, null));
        GsonConverterFactory converterFactory = GsonConverterFactory.create(this.gson);
        builder.addConverterFactory(converterFactory);
        GsonConverterFactory secondConverterFactory = GsonConverterFactory.create(this.gson);
        builder.addConverterFactory(secondConverterFactory);
        return builder.build();
    }
}
