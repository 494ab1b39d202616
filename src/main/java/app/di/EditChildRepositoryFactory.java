/*
 * Koin factory for EditChildRepositoryImpl: Koin hands invoke the resolving Scope as receiver and
 * the call's ParametersHolder as argument, and receives the new repository in return.
 */
package app.di;

import app.domain.repository.EditChildRepository;

import domain.editchild.EditChildRepositoryImpl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class EditChildRepositoryFactory extends Lambda implements Function2 {
    /**
     * Keeps no state, so a single shared instance can serve every resolution.
     */
    public static final EditChildRepositoryFactory INSTANCE = new EditChildRepositoryFactory();

    public EditChildRepositoryFactory() {
        // Arity 2 matches Function2's receiver and argument.
        super(2);
    }

    /**
     * Each call returns a new EditChildRepositoryImpl wrapping the EditChildRepository resolved from the
     * scope without a qualifier or parameters.
     */
    @Override
    public Object invoke(Object receiver, Object argument) {
        Scope scope = (Scope) receiver;
        ParametersHolder parameters = (ParametersHolder) argument;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        // A null scope or parameters holder fails here, before the scope is asked for anything.
        Intrinsics.checkNotNullParameter(parameters, "it");
        return new EditChildRepositoryImpl((EditChildRepository) scope.get(Reflection.getOrCreateKotlinClass(EditChildRepository.class), null, null));
    }
}
