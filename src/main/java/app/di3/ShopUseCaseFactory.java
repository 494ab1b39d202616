package app.di3;

import app.api.AppContentApi;
import functions.BinaryFunction;
import params.InjectionParameters;
import app.repository.AppRepositoryImpl;
import runtime.ClassReferences;
import runtime.FunctionBase;
import runtime.NullChecks;
import scope.DependencyScope;

/**
 * Builds a new AppRepositoryImpl on every call.
 */
public final class ShopUseCaseFactory extends FunctionBase implements BinaryFunction {
    public static final ShopUseCaseFactory INSTANCE = new ShopUseCaseFactory();

    public ShopUseCaseFactory() {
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
        return new AppRepositoryImpl((AppContentApi) single.get(ClassReferences.of(AppContentApi.class), null, null));
    }
}
