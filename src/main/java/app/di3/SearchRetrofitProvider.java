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
 * Builds the RetrofitInstance for search endpoints. It uses the shared Gson and the "clientPublic"
 * TokenApi.
 */
public final class SearchRetrofitProvider extends FunctionBase implements BinaryFunction {
    public final Gson gson;

    public SearchRetrofitProvider(Gson gson) {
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
        // Keep the trailing slash, because relative endpoint paths resolve under search/v1 through
        // it.
        builder.baseUrl("https://api.shop.example/api/search/v1/");
        DependencyQualifier named = ImageLoader.named("clientPublic");
        builder.client((TokenApi) single.get(ClassReferences.of(TokenApi.class), named, null));
        JsonConverterFactory converterFactory = JsonConverterFactory.create(this.gson);
        // Only the JSON converter is added. No callback executor is set here, unlike the main
        // instance.
        builder.converterFactories.add(converterFactory);
        return builder.build();
    }
}
