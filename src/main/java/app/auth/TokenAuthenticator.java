package app.auth;

import android.util.Log;

import com.norlerel.domain.model.TokenModel;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import mb.c0_2;
import mb.d0_2;
import mb.g0_2;
import mb.s_2;
import mb.t_2;
import mb.z;

import na.f_2;

import oa.o_2;
import oa.r_2;

import retrofit.ext.x_2;

import app.api.RefreshTokenApi;
import app.data.local.UserPreferences;

/**
 * Refreshes the access token and rebuilds the failed request with a new Bearer header.
 */
public final class TokenAuthenticator implements mb.b_2, ec.a_2 {
    public final na.d_2 authApi;
    public final na.d_2 sessionManager;

    public TokenAuthenticator() {
        f_2 mode = f_2.SYNCHRONIZED;
        this.authApi = na.e_2.a(mode, new AuthApiLazyInitializer(this, null, null));
        this.sessionManager = na.e_2.a(mode, new SessionStoreLazyInitializer(this, null, null));
    }

    @Override
    public z a(g0_2 route, d0_2 response) throws IOException {
        String accessToken;
        // execute() runs the refresh call synchronously, blocking the thread that is handling the
        // failed response.
        x_2 tokenResponse = ((RefreshTokenApi) this.authApi.getValue()).refreshToken().execute();
        if (tokenResponse.a()) {
            Log.d("TokenAuthenticator", "authenticate: isSuccessful ");
            Object tokenBody = tokenResponse.b;
            xa.f_2.c(tokenBody);
            // The new token is saved to UserPreferences as well as placed on the retried request.
            accessToken = ((TokenModel) tokenBody).getAccessToken();
            ((UserPreferences) this.sessionManager.getValue()).setToken(accessToken);
        } else {
            accessToken = "";
        }
        // The retry is built from the request that got this response, so URL, method, body and
        // tags stay the same.
        z request = response.c;
        Objects.requireNonNull(request);
        new LinkedHashMap();
        t_2 url = request.b;
        String method = request.c;
        c0_2 body = request.e;
        Map tags = request.f.isEmpty() ? new LinkedHashMap() : r_2.g0(request.f);
        s_2.a_2 headersBuilder = request.d.d();
        headersBuilder.d("Authorization");
        headersBuilder.a("Authorization", "Bearer " + accessToken);
        if (url != null) {
            s_2 headers = headersBuilder.c();
            byte[] emptyBytes = nb.c_2.a;
            Map unmodifiableMap = tags.isEmpty() ? o_2.c : Collections.unmodifiableMap(new LinkedHashMap(tags));
            xa.f_2.d(unmodifiableMap, "Collections.unmodifiableMap(LinkedHashMap(this))");
            return new z(url, method, headers, body, unmodifiableMap);
        }
        throw new IllegalStateException("url == null".toString());
    }

    @Override
    public dc.a_2 getKoin() {
        return ec.a_2.a_3.a();
    }
}
