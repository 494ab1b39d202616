package app.di3;

import app.api.AppContentApi;
import functions.BinaryFunction;
import params.InjectionParameters;
import app.repository.VideoRowListRepository;
import runtime.ClassReferences;
import runtime.FunctionBase;
import runtime.NullChecks;
import scope.DependencyScope;

/**
 * Builds a new VideoRowListRepository on every call.
 */
public final class OrderUseCaseFactory extends FunctionBase implements BinaryFunction {
    public static final OrderUseCaseFactory INSTANCE = new OrderUseCaseFactory();

    public OrderUseCaseFactory() {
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
        return new VideoRowListRepository((AppContentApi) single.get(ClassReferences.of(AppContentApi.class), null, null));
    }
}
