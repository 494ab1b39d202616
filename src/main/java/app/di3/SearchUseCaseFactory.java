package app.di3;

import app.api.SearchApi;
import functions.BinaryFunction;
import params.InjectionParameters;
import app.repository.SearchRepository;
import runtime.ClassReferences;
import runtime.FunctionBase;
import runtime.NullChecks;
import scope.DependencyScope;

/**
 * Builds a new SearchRepository on every call.
 */
public final class SearchUseCaseFactory extends FunctionBase implements BinaryFunction {
    public static final SearchUseCaseFactory INSTANCE = new SearchUseCaseFactory();

    public SearchUseCaseFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object args) {
        DependencyScope factory = (DependencyScope) receiver;
        InjectionParameters it = (InjectionParameters) args;
        NullChecks.checkParameter(factory, "$this$factory");
        NullChecks.checkParameter(it, "it");
        // Uses the unqualified SearchApi from the scope. A named registration would not be picked
        // up by this lookup.
        return new SearchRepository((SearchApi) factory.get(ClassReferences.of(SearchApi.class), null, null));
    }
}
