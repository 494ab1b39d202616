package app.di3;

import android.content.Context;

import app.auth.AuthHeaderInterceptor;
import app.auth.SessionComponent;
import app.auth.TokenAuthInterceptor;
import app.auth.TokenAuthenticator;
import functions.BinaryFunction;
import image.ImageLoader;
import netutil.DurationChecks;
import network.TokenApi;
import params.InjectionParameters;
import runtime.FunctionBase;
import runtime.NullChecks;
import scope.DependencyScope;

import java.util.concurrent.TimeUnit;

/**
 * Builds the HTTP client that carries authentication. It has the token interceptor, the
 * authenticator, and a header interceptor tied to a session component.
 */
public final class OkHttpClientProvider extends FunctionBase implements BinaryFunction {
    public static final OkHttpClientProvider INSTANCE = new OkHttpClientProvider();

    public OkHttpClientProvider() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object args) {
        DependencyScope single = (DependencyScope) receiver;
        InjectionParameters it = (InjectionParameters) args;
        NullChecks.checkParameter(single, "$this$single");
        NullChecks.checkParameter(it, "it");
        // This same instance is passed to AuthHeaderInterceptor below.
        SessionComponent sessionComp = new SessionComponent();
        Context context = ImageLoader.getContext(single);
        NullChecks.checkParameter(context, "context");
        TokenApi.Builder client = new TokenApi.Builder();
        NullChecks.checkParameter(TimeUnit.SECONDS, "unit");
        // All four timeouts use the same value of 10 seconds. Change them together to keep
        // connect, read, write and whole-call limits consistent.
        client.connectTimeout = DurationChecks.checkDuration("timeout", 10L, TimeUnit.SECONDS);
        client.readTimeout = DurationChecks.checkDuration("timeout", 10L, TimeUnit.SECONDS);
        client.writeTimeout = DurationChecks.checkDuration("timeout", 10L, TimeUnit.SECONDS);
        client.callTimeout = DurationChecks.checkDuration("timeout", 10L, TimeUnit.SECONDS);
        // Interceptors are added in this order: the token interceptor first, then the header
        // interceptor.
        client.addInterceptor(new TokenAuthInterceptor());
        client.authenticator = new TokenAuthenticator();
        client.addInterceptor(new AuthHeaderInterceptor(sessionComp, context));
        return new TokenApi(client);
    }
}
