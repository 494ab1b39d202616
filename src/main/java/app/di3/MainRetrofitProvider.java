package app.di3;

import converters.AdditionalConverterFactory;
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

import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Holds one Gson, so every RetrofitInstance it builds parses JSON with the same settings.
 */
public final class MainRetrofitProvider extends FunctionBase implements BinaryFunction {
    public final Gson gson;

    public MainRetrofitProvider(Gson gson) {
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
        // This is the root URL. The search and auth builders add their own paths under it.
        builder.baseUrl("https://api.shop.example/");
        DependencyQualifier named = ImageLoader.named("clientPublic");
        // Uses the TokenApi registered as "clientPublic". The name must match that registration.
        builder.client((TokenApi) single.get(ClassReferences.of(TokenApi.class), named, null));
        // Callbacks run on a fixed pool of 5 threads. A new pool is created on each invoke.
        ExecutorService newFixedThreadPool = Executors.newFixedThreadPool(5);
        Objects.requireNonNull(newFixedThreadPool, "executor == null");
        builder.callbackExecutor = newFixedThreadPool;
        JsonConverterFactory converterFactory = JsonConverterFactory.create(this.gson);
        // The JSON converter is added before AdditionalConverterFactory, so it comes first in the
        // list.
        builder.converterFactories.add(converterFactory);
        builder.converterFactories.add(new AdditionalConverterFactory());
        return builder.build();
    }
}
