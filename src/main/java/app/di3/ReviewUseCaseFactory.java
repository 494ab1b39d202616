package app.di3;

import app.api.ProfileApi;
import functions.BinaryFunction;
import params.InjectionParameters;
import app.repository.GetUserVideoFavoriteRepositoryImpl;
import runtime.ClassReferences;
import runtime.FunctionBase;
import runtime.NullChecks;
import scope.DependencyScope;

/**
 * Builds a new GetUserVideoFavoriteRepositoryImpl on every call.
 */
public final class ReviewUseCaseFactory extends FunctionBase implements BinaryFunction {
    public static final ReviewUseCaseFactory INSTANCE = new ReviewUseCaseFactory();

    public ReviewUseCaseFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object args) {
        DependencyScope single = (DependencyScope) receiver;
        InjectionParameters it = (InjectionParameters) args;
        NullChecks.checkParameter(single, "$this$factory");
        NullChecks.checkParameter(it, "it");
        // Uses the unqualified ProfileApi from the scope. A named registration would not be picked
        // up by this lookup.
        return new GetUserVideoFavoriteRepositoryImpl((ProfileApi) single.get(ClassReferences.of(ProfileApi.class), null, null));
    }
}
