package app.di3;

import functions.BinaryFunction;
import params.InjectionParameters;
import runtime.ClassReferences;
import runtime.FunctionBase;
import runtime.NullChecks;
import scope.DependencyScope;

import com.norlerel.data.database.ToopDatabase;

/**
 * Returns the ToopDatabase DAO. DatabaseModuleDefinition registers this result under SessionStore,
 * so dao() must produce a SessionStore.
 */
public final class DaoProvider extends FunctionBase implements BinaryFunction {
    public static final DaoProvider INSTANCE = new DaoProvider();

    public DaoProvider() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object args) {
        DependencyScope factory = (DependencyScope) receiver;
        InjectionParameters it = (InjectionParameters) args;
        NullChecks.checkParameter(factory, "$this$factory");
        NullChecks.checkParameter(it, "it");
        // The database is looked up on every call, so each DAO comes from the one database
        // singleton.
        return ((ToopDatabase) factory.get(ClassReferences.of(ToopDatabase.class), null, null)).dao();
    }
}
