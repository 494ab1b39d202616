package app.di;

import app.data.repository.AuthInteractor;

import verification.VerificationUseCaseImpl;

public final class VerificationUseCaseFactory extends xa.g_2 implements wa.p {
    public static final VerificationUseCaseFactory INSTANCE = new VerificationUseCaseFactory();

    public VerificationUseCaseFactory() {
        super(2);
    }

    /**
     * Each call returns a new VerificationUseCaseImpl wrapping the AuthInteractor resolved from
     * the scope without a qualifier or parameters.
     */
    @Override
    public Object l(Object receiver, Object argument) {
        oc.a_2 scope = (oc.a_2) receiver;
        lc.a_2 parameters = (lc.a_2) argument;
        xa.f_2.e(scope, "$this$factory");
        xa.f_2.e(parameters, "it");
        return new VerificationUseCaseImpl((AuthInteractor) scope.a(xa.q_2.a(AuthInteractor.class), null, null));
    }
}
