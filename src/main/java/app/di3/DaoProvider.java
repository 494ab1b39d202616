/*
 * Koin definition lambda that resolves the ToopDatabase from the scope and returns its dao().
 * DatabaseModuleDefinition registers it as a factory bound to SessionStore, so every lookup calls
 * dao() again on the single database instance.
 */
package app.di3;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.scope.Scope;

import com.norlerel.data.database.ToopDatabase;

public final class DaoProvider extends Lambda implements Function2 {
    public static final DaoProvider INSTANCE = new DaoProvider();

    public DaoProvider() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object args) {
        Scope factory = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) args;
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return ((ToopDatabase) factory.get(Reflection.getOrCreateKotlinClass(ToopDatabase.class), null, null)).dao();
    }
}
