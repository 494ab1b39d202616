package app.di3;

import functions.BinaryFunction;
import image.ImageLoader;
import jsonconverter.JsonConverterFactory;
import network.TokenApi;
import params.InjectionParameters;
import qualifier.DependencyQualifier;
import rest.RetrofitInstance;
import runtime.ClassReferences;
import runtime.FunctionBase;
import runtime.NullChecks;
import scope.DependencyScope;

import com.google.gson.Gson;

/**
 * Builds the RetrofitInstance for auth endpoints. It uses the shared Gson and the "clientPublic"
 * TokenApi.
 */
public final class AuthRetrofitProvider extends FunctionBase implements BinaryFunction {
    public final Gson gson;

    public AuthRetrofitProvider(Gson gson) {
        super(2);
        this.gson = gson;
    }

    @Override
    public Object invoke(Object receiver, Object args) {
        DependencyScope single = (DependencyScope) receiver;
        InjectionParameters it = (InjectionParameters) args;
        NullChecks.checkParameter(single, "$this$single");
        NullChecks.checkParameter(it, "it");
        RetrofitInstance.Builder builder = new RetrofitInstance.Builder();
        // Keep the trailing slash, because relative endpoint paths resolve under auth/v1 through
        // it.
        builder.baseUrl("https://api.shop.example/api/auth/v1/");
        DependencyQualifier named = ImageLoader.named("clientPublic");
        // The qualifier must match the TokenApi registration name exactly.
        builder.client((TokenApi) single.get(ClassReferences.of(TokenApi.class), named, null));
        JsonConverterFactory converterFactory = JsonConverterFactory.create(this.gson);
        builder.converterFactories.add(converterFactory);
        JsonConverterFactory secondConverterFactory = JsonConverterFactory.create(this.gson);
        builder.converterFactories.add(secondConverterFactory);
        return builder.build();
    }
}
