package app.di;

import app.data.shop.UserUseCase;
import app.profile.ProfileInfoRepositoryImpl;

public final class ProfileInfoRepositoryFactory extends xa.g_2 implements wa.p {
    public static final ProfileInfoRepositoryFactory INSTANCE = new ProfileInfoRepositoryFactory();

    public ProfileInfoRepositoryFactory() {
        super(2);
    }

    /**
     * Each call returns a new ProfileInfoRepositoryImpl wrapping the UserUseCase resolved from the
     * scope without a qualifier or parameters.
     */
    @Override
    public Object l(Object receiver, Object argument) {
        oc.a_2 scope = (oc.a_2) receiver;
        lc.a_2 parameters = (lc.a_2) argument;
        xa.f_2.e(scope, "$this$factory");
        xa.f_2.e(parameters, "it");
        return new ProfileInfoRepositoryImpl((UserUseCase) scope.a(xa.q_2.a(UserUseCase.class), null, null));
    }
}
