/*
 * Answers HTTP authentication challenges by refreshing the access token and retrying. OkHttp calls
 * authenticate with the failed response. authenticate calls RefreshTokenApi synchronously, stores
 * the new access token in UserPreferences and returns a copy of the failed request with its
 * Authorization header replaced. Both dependencies come from Koin through synchronized lazies
 * created in the constructor, so neither is looked up until the first challenge.
 */
package app.auth;

import android.util.Log;

import com.norlerel.domain.model.TokenModel;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.Route;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Request;

import kotlin.LazyThreadSafetyMode;



import app.api.RefreshTokenApi;
import app.data.local.UserPreferences;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.Authenticator;
import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;

public final class TokenAuthenticator implements Authenticator, KoinComponent {
    public final Lazy authApi;
    public final Lazy sessionManager;

    public TokenAuthenticator() {
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
        this.authApi = LazyKt.lazy(mode, new AuthApiLazyInitializer(this, null, null));
        this.sessionManager = LazyKt.lazy(mode, new SessionStoreLazyInitializer(this, null, null));
    }

    @Override
    public Request authenticate(Route route, Response response) throws IOException {
        String accessToken;
        // execute blocks the OkHttp thread running authentication until the refresh call finishes;
        // a network failure surfaces here as an IOException.
        retrofit2.Response tokenResponse = ((RefreshTokenApi) this.authApi.getValue()).refreshToken().execute();
        if (tokenResponse.isSuccessful()) {
            Log.d("TokenAuthenticator", "authenticate: isSuccessful ");
            Object tokenBody = tokenResponse.body();
            // A successful response with an empty body fails here with a null-pointer error, so no
            // null token is ever stored.
            Intrinsics.checkNotNull(tokenBody);
            accessToken = ((TokenModel) tokenBody).getAccessToken();
            ((UserPreferences) this.sessionManager.getValue()).setToken(accessToken);
        } else {
            // No new token: the 401 stands, instead of the same request being retried until
            // OkHttp gives up on too many follow-ups.
            return null;
        }
        Request request = response.request();
        Objects.requireNonNull(request);
        new LinkedHashMap();
        HttpUrl url = request.url();
        String method = request.method();
        RequestBody body = request.body();
        Headers.Builder headersBuilder = request.headers().newBuilder();
        // removeAll comes first so that the retried request carries only the new token and not the
        // stale one beside it.
        headersBuilder.removeAll("Authorization");
        headersBuilder.add("Authorization", "Bearer " + accessToken);
        if (url != null) {
            Headers headers = headersBuilder.build();
            return request.newBuilder().headers(headers).build();
        }
        throw new IllegalStateException("url == null".toString());
    }

    @Override
    public Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin(this);
    }
}
