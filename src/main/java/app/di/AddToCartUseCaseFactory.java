/*
 * Koin factory for AddToCartUseCase: it resolves a CartUseCase from the calling scope and hands it
 * to a fresh AddToCartUseCaseImpl.
 */
package app.di;

import app.cart.AddToCartUseCaseImpl;
import app.domain.usecase.CartUseCase;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class AddToCartUseCaseFactory extends Lambda implements Function2 {
    public static final AddToCartUseCaseFactory INSTANCE = new AddToCartUseCaseFactory();

    public AddToCartUseCaseFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object argument) {
        Scope scope = (Scope) receiver;
        ParametersHolder parameters = (ParametersHolder) argument;
        // Both checks throw before any lookup if Koin hands in null; the parameters are not read
        // after this.
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Scope.get here uses no qualifier, so the unnamed CartUseCase binding is taken.
        return new AddToCartUseCaseImpl((CartUseCase) scope.get(Reflection.getOrCreateKotlinClass(CartUseCase.class), null, null));
    }
}
