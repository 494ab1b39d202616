/*
 * Supplies Koin with a new CartItemsUseCaseImpl for each CartItemsUseCase request, built on the
 * GetUserAppFavoriteRepository that the same scope resolves.
 */
package app.di;

import app.cart.CartItemsUseCaseImpl;
import app.domain.repository.GetUserAppFavoriteRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class CartItemsUseCaseFactory extends Lambda implements Function2 {
    /**
     * Holds no state, so this one instance serves every lookup.
     */
    public static final CartItemsUseCaseFactory INSTANCE = new CartItemsUseCaseFactory();

    public CartItemsUseCaseFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object argument) {
        Scope scope = (Scope) receiver;
        ParametersHolder parameters = (ParametersHolder) argument;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // If the repository type has no binding the scope can reach, get throws and no use case is
        // built.
        return new CartItemsUseCaseImpl((GetUserAppFavoriteRepository) scope.get(Reflection.getOrCreateKotlinClass(GetUserAppFavoriteRepository.class), null, null));
    }
}
