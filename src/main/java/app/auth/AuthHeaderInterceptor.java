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

import app.data.local.UserPreferences;
import app.session.AppSessionState;

/**
 * Unlike TokenHeaderInterceptor, this sends the token and DeviceID only for a logged-in user, and
 * it always adds an improper flag.
 */
public final class AuthHeaderInterceptor implements u_2 {
    public final Context context;
    public final SessionComponent sessionComponent;

    public AuthHeaderInterceptor(SessionComponent sessionComponent, Context context) {
        this.sessionComponent = sessionComponent;
        this.context = context;
    }

    @Override
    public d0_2 a(u_2.a_2 chainParam) {
        SessionComponent sessionComponent = this.sessionComponent;
        Context appContext = this.context;
        xa.f_2.e(sessionComponent, "this$0");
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
        // The flag is 0 while AppSessionState.active is true and 1 otherwise, and it is sent on
        // every request.
        headersBuilder.a("improper", AppSessionState.active ? "0" : "1");
        // Authorization and DeviceID are added only when UserPreferences reports a logged-in user;
        // otherwise neither header is sent.
        if (((UserPreferences) sessionComponent.sessionManager.getValue()).isLoggedIn()) {
            StringBuilder builder = android.support.v4.media.c_2.a("Bearer ");
            SharedPreferences sharedPreferences = appContext.getSharedPreferences(appContext.getPackageName(), 0);
            xa.f_2.d(sharedPreferences, "context.getSharedPrefere…ontext.MODE_PRIVATE\n    )");
            String string = sharedPreferences.getString("token", "");
            xa.f_2.c(string);
            builder.append(string);
            headersBuilder.a("Authorization", builder.toString());
            SharedPreferences sharedPreferences2 = appContext.getSharedPreferences(appContext.getPackageName(), 0);
            xa.f_2.d(sharedPreferences2, "context.getSharedPrefere…ontext.MODE_PRIVATE\n    )");
            String string2 = sharedPreferences2.getString("deviceId", "");
            xa.f_2.c(string2);
            headersBuilder.a("DeviceID", string2);
        }
        // Only the headers differ from the incoming request; URL, method, body and tags are
        // carried over, and a null URL throws IllegalStateException.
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
