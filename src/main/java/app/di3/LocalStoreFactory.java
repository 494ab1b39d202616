/*
 * Each time Koin resolves AuthInteractor, which DataModule binds to this lambda with the factory
 * kind, this yields a new GetCommentRepositoryImpl.
 */
package app.di3;

import app.api.AppContentApi;
import app.data.local2.GetCommentRepositoryImpl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Builds GetCommentRepositoryImpl over AppContentApi, which is created from the Retrofit named
 * "RetrofitApi".
 */
public final class LocalStoreFactory extends Lambda implements Function2 {
    /**
     * Holds no state, so one shared object serves as the definition.
     */
    public static final LocalStoreFactory INSTANCE = new LocalStoreFactory();

    @Override
    public Object invoke(Object obj, Object params) {
        Scope scope = (Scope) obj;
        ParametersHolder parameters = (ParametersHolder) params;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // The lookup passes no name and throws if no unqualified AppContentApi is loaded. Because
        // that definition is a singleton, every new repository shares one proxy.
        return new GetCommentRepositoryImpl((AppContentApi) scope.get(Reflection.getOrCreateKotlinClass(AppContentApi.class), null, null));
    }

    public LocalStoreFactory() {
        // Arity 2 matches the scope and parameters arguments that Koin passes to invoke.
        super(2);
    }
}
