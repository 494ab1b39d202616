/*
 * Koin factory for AppListSourceImpl: Koin passes the resolving Scope as receiver and the call's
 * ParametersHolder as argument, and invoke builds the object from them.
 */
package app.di;

import app.domain.usecase.CartUseCase;

import app.applist.AppListSourceImpl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class AppListSourceFactory extends Lambda implements Function2 {
    /**
     * Holds no state, so one shared instance can serve every resolution.
     */
    public static final AppListSourceFactory INSTANCE = new AppListSourceFactory();

    public AppListSourceFactory() {
        // Arity 2 matches Function2's receiver and argument.
        super(2);
    }

    /**
     * Each call returns a new AppListSourceImpl wrapping the CartUseCase resolved from the
     * scope without a qualifier or parameters.
     */
    @Override
    public Object invoke(Object receiver, Object argument) {
        Scope scope = (Scope) receiver;
        ParametersHolder parameters = (ParametersHolder) argument;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        // A null scope or parameters holder fails here before anything is resolved.
        Intrinsics.checkNotNullParameter(parameters, "it");
        return new AppListSourceImpl((CartUseCase) scope.get(Reflection.getOrCreateKotlinClass(CartUseCase.class), null, null));
    }
}
