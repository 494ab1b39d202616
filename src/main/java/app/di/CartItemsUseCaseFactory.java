package app.di;

import app.cart.CartItemsUseCaseImpl;
import app.data.repository.CartRepository;

public final class CartItemsUseCaseFactory extends xa.g_2 implements wa.p {
    public static final CartItemsUseCaseFactory INSTANCE = new CartItemsUseCaseFactory();

    public CartItemsUseCaseFactory() {
        super(2);
    }

    /**
     * Each call returns a new CartItemsUseCaseImpl wrapping the CartRepository resolved from the
     * scope without a qualifier or parameters.
     */
    @Override
    public Object l(Object receiver, Object argument) {
        oc.a_2 scope = (oc.a_2) receiver;
        lc.a_2 parameters = (lc.a_2) argument;
        xa.f_2.e(scope, "$this$factory");
        xa.f_2.e(parameters, "it");
        return new CartItemsUseCaseImpl((CartRepository) scope.a(xa.q_2.a(CartRepository.class), null, null));
    }
}
