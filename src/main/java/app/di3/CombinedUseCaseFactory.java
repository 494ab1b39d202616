package app.di3;

import app.api.AppContentApi;
import functions.BinaryFunction;
import app.data.local.UserPreferences;
import params.InjectionParameters;
import runtime.ClassReferences;
import runtime.FunctionBase;
import runtime.NullChecks;
import scope.DependencyScope;
import app.data.session.SessionStore;
import usecase.CombinedUseCase;

/**
 * Builds a new CombinedUseCase on every call, using three dependencies from the scope.
 */
public final class CombinedUseCaseFactory extends FunctionBase implements BinaryFunction {
    public static final CombinedUseCaseFactory INSTANCE = new CombinedUseCaseFactory();

    public CombinedUseCaseFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object args) {
        DependencyScope single = (DependencyScope) receiver;
        InjectionParameters it = (InjectionParameters) args;
        NullChecks.checkParameter(single, "$this$factory");
        NullChecks.checkParameter(it, "it");
        // SessionStore is a factory, so each call gets a fresh DAO. UserPreferences is the shared
        // singleton.
        return new CombinedUseCase((AppContentApi) single.get(ClassReferences.of(AppContentApi.class), null, null), (SessionStore) single.get(ClassReferences.of(SessionStore.class), null, null), (UserPreferences) single.get(ClassReferences.of(UserPreferences.class), null, null));
    }
}
