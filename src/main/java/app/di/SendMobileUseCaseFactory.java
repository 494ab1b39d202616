package app.di;

import app.data.repository.HomeUseCase;

import verification.SendMobileUseCaseImpl;

public final class SendMobileUseCaseFactory extends xa.g_2 implements wa.p {
    public static final SendMobileUseCaseFactory INSTANCE = new SendMobileUseCaseFactory();

    public SendMobileUseCaseFactory() {
        super(2);
    }

    /**
     * Each call returns a new SendMobileUseCaseImpl wrapping the HomeUseCase resolved from the
     * scope without a qualifier or parameters.
     */
    @Override
    public Object l(Object receiver, Object argument) {
        oc.a_2 scope = (oc.a_2) receiver;
        lc.a_2 parameters = (lc.a_2) argument;
        xa.f_2.e(scope, "$this$factory");
        xa.f_2.e(parameters, "it");
        return new SendMobileUseCaseImpl((HomeUseCase) scope.a(xa.q_2.a(HomeUseCase.class), null, null));
    }
}
