/*
 * Adds headers to each outgoing OkHttp request, then passes the rebuilt request down the chain.
 * Every request gets a JSON Accept header and an improper flag taken from AppSessionState.active.
 * When the UserPreferences held by SessionComponent report a logged-in user, the request also gets
 * a bearer token and a device id, both read from the app's private shared preferences. The
 * response is returned as the chain produces it.
 */
package app.auth;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;


import app.data.local.UserPreferences;
import com.norlerel.app.state.AppSessionState;
import java.io.IOException;
import kotlin.jvm.internal.Intrinsics;

public final class AuthHeaderInterceptor implements Interceptor {
    public final Context context;
    public final SessionComponent sessionComponent;

    public AuthHeaderInterceptor(SessionComponent sessionComponent, Context context) {
        this.sessionComponent = sessionComponent;
        this.context = context;
    }

    @Override
    public Response intercept(Interceptor.Chain chainParam) throws IOException {
        SessionComponent sessionComponent = this.sessionComponent;
        Context appContext = this.context;
        Intrinsics.checkNotNullParameter(sessionComponent, "this$0");
        Intrinsics.checkNotNullParameter(appContext, "$context");
        Interceptor.Chain chain = chainParam;
        Request request = chain.request();
        Objects.requireNonNull(request);
        new LinkedHashMap();
        HttpUrl url = request.url();
        String method = request.method();
        RequestBody body = request.body();
        Headers.Builder headersBuilder = request.headers().newBuilder();
        // add appends rather than replaces, so a request that already carries Accept ends up with
        // two values.
        headersBuilder.add("Accept", "application/json");
        // Sends "0" while AppSessionState.active is true and "1" otherwise.
        headersBuilder.add("improper", AppSessionState.active ? "0" : "1");
        // The first call resolves UserPreferences from Koin through the component's synchronized
        // lazy, and later requests reuse that value.
        if (((UserPreferences) sessionComponent.sessionManager.getValue()).isLoggedIn()) {
            StringBuilder builder = new StringBuilder("Bearer ");
            SharedPreferences sharedPreferences = appContext.getSharedPreferences(appContext.getPackageName(), 0);
            Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere…ontext.MODE_PRIVATE\n    )");
            // A missing token still produces a header, with the value "Bearer " and nothing after
            // it.
            String string = sharedPreferences.getString("token", "");
            Intrinsics.checkNotNull(string);
            builder.append(string);
            headersBuilder.add("Authorization", builder.toString());
            SharedPreferences sharedPreferences2 = appContext.getSharedPreferences(appContext.getPackageName(), 0);
            Intrinsics.checkNotNullExpressionValue(sharedPreferences2, "context.getSharedPrefere…ontext.MODE_PRIVATE\n    )");
            String string2 = sharedPreferences2.getString("deviceId", "");
            Intrinsics.checkNotNull(string2);
            headersBuilder.add("DeviceID", string2);
        }
        if (url != null) {
            Headers headers = headersBuilder.build();
            return chain.proceed(request.newBuilder().headers(headers).build());
        }
        throw new IllegalStateException("url == null".toString());
    }
}
