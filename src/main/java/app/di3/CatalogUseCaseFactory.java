package app.di3;

import app.api.AppContentApi;
import functions.BinaryFunction;
import params.InjectionParameters;
import app.repository.CatalogUseCase;
import runtime.ClassReferences;
import runtime.FunctionBase;
import runtime.NullChecks;
import scope.DependencyScope;

/**
 * Builds a new CatalogUseCase on every call.
 */
public final class CatalogUseCaseFactory extends FunctionBase implements BinaryFunction {
    public static final CatalogUseCaseFactory INSTANCE = new CatalogUseCaseFactory();

    public CatalogUseCaseFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object args) {
        DependencyScope single = (DependencyScope) receiver;
        InjectionParameters it = (InjectionParameters) args;
        NullChecks.checkParameter(single, "$this$factory");
        NullChecks.checkParameter(it, "it");
        // Uses the unqualified AppContentApi from the scope. A named registration would not be
        // picked up by this lookup.
        return new CatalogUseCase((AppContentApi) single.get(ClassReferences.of(AppContentApi.class), null, null));
    }
}
