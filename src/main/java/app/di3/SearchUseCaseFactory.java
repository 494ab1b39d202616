/*
 * Koin definition lambda that builds a new SearchRepository around the unqualified SearchApi from
 * the invoking scope. The parameter holder is null-checked only.
 */
package app.di3;

import app.api.SearchApi;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import app.repository.SearchRepository;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.scope.Scope;

public final class SearchUseCaseFactory extends Lambda implements Function2 {
    public static final SearchUseCaseFactory INSTANCE = new SearchUseCaseFactory();

    public SearchUseCaseFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object args) {
        Scope factory = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) args;
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Koin throws if no SearchApi definition is available; SearchApiProvider is one lambda
        // that produces that type.
        return new SearchRepository((SearchApi) factory.get(Reflection.getOrCreateKotlinClass(SearchApi.class), null, null));
    }
}
