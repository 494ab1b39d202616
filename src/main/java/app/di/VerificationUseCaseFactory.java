/*
 * Koin factory for VerificationUseCase that looks up an AuthInteractor in the calling scope and
 * wraps it in a fresh VerificationUseCaseImpl.
 */
package app.di;

import app.domain.repository.AuthInteractor;

import verification.VerificationUseCaseImpl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class VerificationUseCaseFactory extends Lambda implements Function2 {
    /**
     * Shared and stateless.
     */
    public static final VerificationUseCaseFactory INSTANCE = new VerificationUseCaseFactory();

    public VerificationUseCaseFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object argument) {
        Scope scope = (Scope) receiver;
        ParametersHolder parameters = (ParametersHolder) argument;
        // Nulls throw here; the parameters holder is not read afterwards.
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // AuthInteractor is resolved like any other type: by class, with no qualifier.
        return new VerificationUseCaseImpl((AuthInteractor) scope.get(Reflection.getOrCreateKotlinClass(AuthInteractor.class), null, null));
    }
}
