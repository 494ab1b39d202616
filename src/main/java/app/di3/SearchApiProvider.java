/*
 * Koin definition lambda that turns the Retrofit registered under "RetrofitSearchApi" into a
 * SearchApi implementation, which SearchUseCaseFactory resolves unqualified.
 */
package app.di3;

import app.api.SearchApi;
import kotlin.jvm.functions.Function2;
import org.koin.core.qualifier.QualifierKt;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.Qualifier;
import retrofit2.Retrofit;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.scope.Scope;

public final class SearchApiProvider extends Lambda implements Function2 {
    public static final SearchApiProvider INSTANCE = new SearchApiProvider();

    public SearchApiProvider() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object args) {
        Scope single = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) args;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        Qualifier named = QualifierKt.named("RetrofitSearchApi");
        // Koin throws if that named Retrofit is undefined. Retrofit.create returns a dynamic proxy
        // and throws IllegalArgumentException if SearchApi is not an interface.
        Object create = ((Retrofit) single.get(Reflection.getOrCreateKotlinClass(Retrofit.class), named, null)).create(SearchApi.class);
        return (SearchApi) create;
    }
}
