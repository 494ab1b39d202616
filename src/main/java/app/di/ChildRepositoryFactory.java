/*
 * Koin factory for ChildRepositoryImpl: Koin hands invoke the resolving Scope as receiver and the
 * call's ParametersHolder as argument, and gets the new repository back.
 */
package app.di;

import app.domain.repository.GetChildrenRepository;

import app.data.child.ChildRepositoryImpl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ChildRepositoryFactory extends Lambda implements Function2 {
    /**
     * Keeps no state, so a single shared instance serves every resolution.
     */
    public static final ChildRepositoryFactory INSTANCE = new ChildRepositoryFactory();

    public ChildRepositoryFactory() {
        // Arity 2 matches Function2's receiver and argument.
        super(2);
    }

    /**
     * Each call returns a new ChildRepositoryImpl wrapping the GetChildrenRepository resolved from the
     * scope without a qualifier or parameters.
     */
    @Override
    public Object invoke(Object receiver, Object argument) {
        Scope scope = (Scope) receiver;
        ParametersHolder parameters = (ParametersHolder) argument;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        // A null scope or parameters holder fails here, before the scope is asked for anything.
        Intrinsics.checkNotNullParameter(parameters, "it");
        return new ChildRepositoryImpl((GetChildrenRepository) scope.get(Reflection.getOrCreateKotlinClass(GetChildrenRepository.class), null, null));
    }
}
