/*
 * Adds a JSON Accept header, a bearer token and a device id to every request in the chain, without
 * checking whether a user is logged in. The token and device id are read from the app's private
 * shared preferences, named after the package, on each request. A value stored there is therefore
 * picked up by the next call.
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
import java.io.IOException;
import kotlin.jvm.internal.Intrinsics;


public final class TokenHeaderInterceptor implements Interceptor {
    public final Context context;

    public TokenHeaderInterceptor(Context context) {
        this.context = context;
    }

    @Override
    public Response intercept(Interceptor.Chain chainParam) throws IOException {
        Context appContext = this.context;
        Intrinsics.checkNotNullParameter(appContext, "$context");
        Interceptor.Chain chain = chainParam;
        Request request = chain.request();
        Objects.requireNonNull(request);
        new LinkedHashMap();
        HttpUrl url = request.url();
        String method = request.method();
        RequestBody body = request.body();
        // The builder starts from the existing headers, so anything already set stays and the
        // added values are appended beside it.
        Headers.Builder headersBuilder = request.headers().newBuilder();
        headersBuilder.add("Accept", "application/json");
        SharedPreferences sharedPreferences = appContext.getSharedPreferences(appContext.getPackageName(), 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere…ontext.MODE_PRIVATE\n    )");
        // With no stored token the header is still sent, as "Bearer " followed by nothing.
        String string = sharedPreferences.getString("token", "");
        Intrinsics.checkNotNull(string);
        headersBuilder.add("Authorization", "Bearer " + string);
        SharedPreferences sharedPreferences2 = appContext.getSharedPreferences(appContext.getPackageName(), 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences2, "context.getSharedPrefere…ontext.MODE_PRIVATE\n    )");
        // A missing deviceId sends an empty DeviceID header rather than leaving the header out.
        String string2 = sharedPreferences2.getString("deviceId", "");
        Intrinsics.checkNotNull(string2);
        headersBuilder.add("DeviceID", string2);
        if (url != null) {
            Headers headers = headersBuilder.build();
            return chain.proceed(request.newBuilder().headers(headers).build());
        }
        throw new IllegalStateException("url == null".toString());
    }
}
