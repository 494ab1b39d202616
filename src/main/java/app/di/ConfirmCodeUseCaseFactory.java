/*
 * Koin factory for ConfirmCodeUseCase: it looks up a CategoryUseCase, imported from the repository
 * package, and wraps it in a new ConfirmCodeUseCaseImpl.
 */
package app.di;

import app.domain.repository.CategoryUseCase;

import verification.ConfirmCodeUseCaseImpl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ConfirmCodeUseCaseFactory extends Lambda implements Function2 {
    /**
     * Single stateless instance, shared by the module's binding.
     */
    public static final ConfirmCodeUseCaseFactory INSTANCE = new ConfirmCodeUseCaseFactory();

    public ConfirmCodeUseCaseFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object argument) {
        Scope scope = (Scope) receiver;
        ParametersHolder parameters = (ParametersHolder) argument;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // The CategoryUseCase binding must be reachable from this scope; otherwise get throws and
        // the confirm use case cannot be created.
        return new ConfirmCodeUseCaseImpl((CategoryUseCase) scope.get(Reflection.getOrCreateKotlinClass(CategoryUseCase.class), null, null));
    }
}
