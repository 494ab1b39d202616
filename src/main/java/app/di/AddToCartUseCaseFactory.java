package app.di;

import app.cart.AddToCartUseCaseImpl;
import app.data.repository.CartUseCase;

public final class AddToCartUseCaseFactory extends xa.g_2 implements wa.p {
    public static final AddToCartUseCaseFactory INSTANCE = new AddToCartUseCaseFactory();

    public AddToCartUseCaseFactory() {
        super(2);
    }

    /**
     * Each call returns a new AddToCartUseCaseImpl built on the scope's CartUseCase; no qualifier
     * is used, and the parameters are not read.
     */
    @Override
    public Object l(Object receiver, Object argument) {
        oc.a_2 scope = (oc.a_2) receiver;
        lc.a_2 parameters = (lc.a_2) argument;
        xa.f_2.e(scope, "$this$factory");
        xa.f_2.e(parameters, "it");
        return new AddToCartUseCaseImpl((CartUseCase) scope.a(xa.q_2.a(CartUseCase.class), null, null));
    }
}
