/*
 * Koin definition lambda that builds the Retrofit for the main API root. It uses the
 * "clientPublic" OkHttpClient and delivers asynchronous callbacks on a pool of five threads.
 * Bodies are converted with the constructor's Gson and with the scalars converter.
 */
package app.di3;

import retrofit2.converter.scalars.ScalarsConverterFactory;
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

import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class MainRetrofitProvider extends Lambda implements Function2 {
    public final Gson gson;

    public MainRetrofitProvider(Gson gson) {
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
        // The base URL must end in a slash for Retrofit to accept it, and all relative endpoint
        // paths hang off it.
        builder.baseUrl("https://api.shop.example/");
        Qualifier named = QualifierKt.named("clientPublic");
        builder.client((OkHttpClient) single.get(Reflection.getOrCreateKotlinClass(OkHttpClient.class), named, null));
        // Each invocation creates its own five-thread pool. Callbacks of enqueued calls run on
        // these threads instead of the Android main thread, so UI code must switch threads itself.
        ExecutorService newFixedThreadPool = Executors.newFixedThreadPool(5);
        Objects.requireNonNull(newFixedThreadPool, "executor == null");
        builder.callbackExecutor(newFixedThreadPool);
        GsonConverterFactory converterFactory = GsonConverterFactory.create(this.gson);
        builder.addConverterFactory(converterFactory);
        // The scalars converter covers String and boxed primitive bodies.
        builder.addConverterFactory(ScalarsConverterFactory.create());
        return builder.build();
    }
}
