package app.di;

import app.domain.feature.UserAppRepository;
import app.domain.usecase.SaveUserAppUseCaseImpl;

public final class SaveUserAppUseCaseFactory extends xa.g_2 implements wa.p {
    public static final SaveUserAppUseCaseFactory INSTANCE = new SaveUserAppUseCaseFactory();

    public SaveUserAppUseCaseFactory() {
        super(2);
    }

    /**
     * Each call returns a new SaveUserAppUseCaseImpl wrapping the UserAppRepository resolved from
     * the scope without a qualifier or parameters.
     */
    @Override
    public Object l(Object receiver, Object argument) {
        oc.a_2 scope = (oc.a_2) receiver;
        lc.a_2 parameters = (lc.a_2) argument;
        xa.f_2.e(scope, "$this$factory");
        xa.f_2.e(parameters, "it");
        return new SaveUserAppUseCaseImpl((UserAppRepository) scope.a(xa.q_2.a(UserAppRepository.class), null, null));
    }
}
