/*
 * Koin definition lambda that builds an OkHttpClient with the same ten-second timeouts as the
 * authenticated client, but with only a token header interceptor bound to the Android context
 * before the backend setting interceptor. It adds no authenticator, so 401 responses go back to
 * the caller unchanged.
 */
package app.di3;

import android.content.Context;

import app.auth.SessionComponent;
import app.auth.TokenHeaderInterceptor;
import kotlin.jvm.functions.Function2;
import org.koin.android.ext.koin.ModuleExtKt;
import com.norlerel.data.networking.BackendSetting;
import okhttp3.OkHttpClient;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.scope.Scope;

import java.util.concurrent.TimeUnit;

public final class PlainOkHttpClientProvider extends Lambda implements Function2 {
    public static final PlainOkHttpClientProvider INSTANCE = new PlainOkHttpClientProvider();

    public PlainOkHttpClientProvider() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object args) {
        Scope single = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) args;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        new SessionComponent();
        Context context = ModuleExtKt.androidContext(single);
        // Rejects a null context before it reaches the interceptor.
        Intrinsics.checkNotNullParameter(context, "context");
        OkHttpClient.Builder client = new OkHttpClient.Builder();
        Intrinsics.checkNotNullParameter(TimeUnit.SECONDS, "unit");
        client.connectTimeout(10L, TimeUnit.SECONDS);
        client.readTimeout(10L, TimeUnit.SECONDS);
        client.writeTimeout(10L, TimeUnit.SECONDS);
        client.callTimeout(10L, TimeUnit.SECONDS);
        // Runs before the backend setting interceptor because application interceptors run in the
        // order they are added.
        client.addInterceptor(new TokenHeaderInterceptor(context));
        // The backend setting rewrites the host last, after the app's own interceptors.
        client.addInterceptor(BackendSetting.INSTANCE);
        return client.build();
    }
}
