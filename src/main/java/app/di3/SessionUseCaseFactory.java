package app.di3;

import app.api.AppContentApi;
import functions.BinaryFunction;
import params.InjectionParameters;
import app.repository.AppDetailRepositoryImpl;
import runtime.ClassReferences;
import runtime.FunctionBase;
import runtime.NullChecks;
import scope.DependencyScope;
import app.data.session.SessionStore;

/**
 * Builds a new AppDetailRepositoryImpl on every call.
 */
public final class SessionUseCaseFactory extends FunctionBase implements BinaryFunction {
    public static final SessionUseCaseFactory INSTANCE = new SessionUseCaseFactory();

    public SessionUseCaseFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object args) {
        DependencyScope single = (DependencyScope) receiver;
        InjectionParameters it = (InjectionParameters) args;
        NullChecks.checkParameter(single, "$this$factory");
        NullChecks.checkParameter(it, "it");
        // SessionStore is a factory, so each repository gets its own DAO from the one database.
        return new AppDetailRepositoryImpl((AppContentApi) single.get(ClassReferences.of(AppContentApi.class), null, null), (SessionStore) single.get(ClassReferences.of(SessionStore.class), null, null));
    }
}
