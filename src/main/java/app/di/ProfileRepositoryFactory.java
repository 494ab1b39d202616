package app.di;

import app.data.shop.ShopUseCase;
import app.profile.ProfileRepositoryImpl;

public final class ProfileRepositoryFactory extends xa.g_2 implements wa.p {
    public static final ProfileRepositoryFactory INSTANCE = new ProfileRepositoryFactory();

    public ProfileRepositoryFactory() {
        super(2);
    }

    /**
     * Each call returns a new ProfileRepositoryImpl built on the scope's ShopUseCase; no qualifier
     * is used, and the parameters are not read.
     */
    @Override
    public Object l(Object receiver, Object argument) {
        oc.a_2 scope = (oc.a_2) receiver;
        lc.a_2 parameters = (lc.a_2) argument;
        xa.f_2.e(scope, "$this$factory");
        xa.f_2.e(parameters, "it");
        return new ProfileRepositoryImpl((ShopUseCase) scope.a(xa.q_2.a(ShopUseCase.class), null, null));
    }
}
