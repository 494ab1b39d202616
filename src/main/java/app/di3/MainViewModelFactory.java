package app.di3;

import app.api.AppContentApi;
import app.data.local2.AddCommentRepositoryImpl;
import functions.BinaryFunction;
import params.InjectionParameters;
import runtime.ClassReferences;
import runtime.FunctionBase;
import runtime.NullChecks;
import scope.DependencyScope;

/**
 * Builds a new AddCommentRepositoryImpl on every call.
 */
public final class MainViewModelFactory extends FunctionBase implements BinaryFunction {
    public static final MainViewModelFactory INSTANCE = new MainViewModelFactory();

    public MainViewModelFactory() {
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
        return new AddCommentRepositoryImpl((AppContentApi) single.get(ClassReferences.of(AppContentApi.class), null, null));
    }
}
