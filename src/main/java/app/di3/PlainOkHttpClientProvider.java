package app.di3;

import android.content.Context;

import app.auth.SessionComponent;
import app.auth.TokenHeaderInterceptor;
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
 * Same four 10 second timeouts as OkHttpClientProvider. It has no authenticator, and only the
 * token header interceptor is installed.
 */
public final class PlainOkHttpClientProvider extends FunctionBase implements BinaryFunction {
    public static final PlainOkHttpClientProvider INSTANCE = new PlainOkHttpClientProvider();

    public PlainOkHttpClientProvider() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object args) {
        DependencyScope single = (DependencyScope) receiver;
        InjectionParameters it = (InjectionParameters) args;
        NullChecks.checkParameter(single, "$this$single");
        NullChecks.checkParameter(it, "it");
        new SessionComponent();
        Context context = ImageLoader.getContext(single);
        // The context must be non-null, because TokenHeaderInterceptor receives it below.
        NullChecks.checkParameter(context, "context");
        TokenApi.Builder client = new TokenApi.Builder();
        NullChecks.checkParameter(TimeUnit.SECONDS, "unit");
        client.connectTimeout = DurationChecks.checkDuration("timeout", 10L, TimeUnit.SECONDS);
        client.readTimeout = DurationChecks.checkDuration("timeout", 10L, TimeUnit.SECONDS);
        client.writeTimeout = DurationChecks.checkDuration("timeout", 10L, TimeUnit.SECONDS);
        client.callTimeout = DurationChecks.checkDuration("timeout", 10L, TimeUnit.SECONDS);
        // This is the only interceptor, so requests get no other header or token handling from
        // this client.
        client.addInterceptor(new TokenHeaderInterceptor(context));
        return new TokenApi(client);
    }
}
