/*
 * Koin factory for LocalUserAppUseCaseImpl: Koin hands invoke the resolving Scope as receiver and
 * the call's ParametersHolder as argument, and gets the new use case back.
 */
package app.di;

import app.domain.feature.ItemRepository;

import app.domain.usecase.LocalUserAppUseCaseImpl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class LocalUserAppUseCaseFactory extends Lambda implements Function2 {
    /**
     * Keeps no state, so a single shared instance serves every resolution.
     */
    public static final LocalUserAppUseCaseFactory INSTANCE = new LocalUserAppUseCaseFactory();

    public LocalUserAppUseCaseFactory() {
        // Arity 2 matches Function2's receiver and argument.
        super(2);
    }

    /**
     * Each call returns a new LocalUserAppUseCaseImpl wrapping the ItemRepository resolved from the
     * scope without a qualifier or parameters.
     */
    @Override
    public Object invoke(Object receiver, Object argument) {
        Scope scope = (Scope) receiver;
        ParametersHolder parameters = (ParametersHolder) argument;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        // A null scope or parameters holder fails here, before the scope is asked for anything.
        Intrinsics.checkNotNullParameter(parameters, "it");
        return new LocalUserAppUseCaseImpl((ItemRepository) scope.get(Reflection.getOrCreateKotlinClass(ItemRepository.class), null, null));
    }
}
