package app.auth;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import mb.c0_2;
import mb.d0_2;
import mb.s_2;
import mb.t_2;
import mb.u_2;
import mb.z;

import oa.o_2;
import oa.r_2;

/**
 * Adds Accept, Authorization and DeviceID headers to every request, whether or not a user is
 * logged in.
 */
public final class TokenHeaderInterceptor implements u_2 {
    public final Context context;

    public TokenHeaderInterceptor(Context context) {
        this.context = context;
    }

    @Override
    public d0_2 a(u_2.a_2 chainParam) {
        Context appContext = this.context;
        xa.f_2.e(appContext, "$context");
        rb.f_2 chain = (rb.f_2) chainParam;
        z request = chain.f;
        Objects.requireNonNull(request);
        new LinkedHashMap();
        t_2 url = request.b;
        String method = request.c;
        c0_2 body = request.e;
        Map tags = request.f.isEmpty() ? new LinkedHashMap() : r_2.g0(request.f);
        s_2.a_2 headersBuilder = request.d.d();
        headersBuilder.a("Accept", "application/json");
        // Both values come from the private preferences file named after the app's package, read
        // fresh on each request.
        SharedPreferences sharedPreferences = appContext.getSharedPreferences(appContext.getPackageName(), 0);
        xa.f_2.d(sharedPreferences, "context.getSharedPrefere…ontext.MODE_PRIVATE\n    )");
        String string = sharedPreferences.getString("token", "");
        xa.f_2.c(string);
        // This header is still added when no token is stored.
        headersBuilder.a("Authorization", "Bearer " + string);
        SharedPreferences sharedPreferences2 = appContext.getSharedPreferences(appContext.getPackageName(), 0);
        xa.f_2.d(sharedPreferences2, "context.getSharedPrefere…ontext.MODE_PRIVATE\n    )");
        String string2 = sharedPreferences2.getString("deviceId", "");
        xa.f_2.c(string2);
        headersBuilder.a("DeviceID", string2);
        // The request is rebuilt with the same URL, method, body and tags; only the headers
        // change.
        if (url != null) {
            s_2 headers = headersBuilder.c();
            byte[] emptyBytes = nb.c_2.a;
            Map unmodifiableMap = tags.isEmpty() ? o_2.c : Collections.unmodifiableMap(new LinkedHashMap(tags));
            xa.f_2.d(unmodifiableMap, "Collections.unmodifiableMap(LinkedHashMap(this))");
            return chain.c(new z(url, method, headers, body, unmodifiableMap));
        }
        throw new IllegalStateException("url == null".toString());
    }
}
