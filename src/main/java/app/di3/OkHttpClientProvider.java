/*
 * Koin definition lambda that builds the authenticated OkHttpClient. Each timeout is capped at ten
 * seconds. A token interceptor, a token authenticator and a header interceptor holding a fresh
 * SessionComponent and the Android context are added, followed by the backend setting interceptor.
 */
package app.di3;

import android.content.Context;

import app.auth.AuthHeaderInterceptor;
import app.auth.SessionComponent;
import app.auth.TokenAuthInterceptor;
import app.auth.TokenAuthenticator;
import kotlin.jvm.functions.Function2;
import org.koin.android.ext.koin.ModuleExtKt;
import com.norlerel.data.networking.BackendSetting;
import okhttp3.OkHttpClient;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.scope.Scope;

import java.util.concurrent.TimeUnit;

public final class OkHttpClientProvider extends Lambda implements Function2 {
    public static final OkHttpClientProvider INSTANCE = new OkHttpClientProvider();

    public OkHttpClientProvider() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object args) {
        Scope single = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) args;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // A new SessionComponent is made on each invocation and given only to the header
        // interceptor.
        SessionComponent sessionComp = new SessionComponent();
        Context context = ModuleExtKt.androidContext(single);
        Intrinsics.checkNotNullParameter(context, "context");
        OkHttpClient.Builder client = new OkHttpClient.Builder();
        Intrinsics.checkNotNullParameter(TimeUnit.SECONDS, "unit");
        client.connectTimeout(10L, TimeUnit.SECONDS);
        client.readTimeout(10L, TimeUnit.SECONDS);
        client.writeTimeout(10L, TimeUnit.SECONDS);
        // The call timeout bounds the whole call, including connecting, retries, redirects and
        // reading the body. A call whose phases each stay under their own limit still fails once
        // ten seconds pass in total.
        client.callTimeout(10L, TimeUnit.SECONDS);
        // Application interceptors run in the order added, so this one sees each request before
        // the header interceptor does.
        client.addInterceptor(new TokenAuthInterceptor());
        // OkHttp asks the authenticator for a new request only after a response comes back with
        // 401.
        client.authenticator(new TokenAuthenticator());
        client.addInterceptor(new AuthHeaderInterceptor(sessionComp, context));
        // The backend setting rewrites the host last, after the app's own interceptors.
        client.addInterceptor(BackendSetting.INSTANCE);
        return client.build();
    }
}
