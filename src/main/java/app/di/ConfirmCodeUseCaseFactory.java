package app.di;

import app.data.repository.CategoryUseCase;

import verification.ConfirmCodeUseCaseImpl;

public final class ConfirmCodeUseCaseFactory extends xa.g_2 implements wa.p {
    public static final ConfirmCodeUseCaseFactory INSTANCE = new ConfirmCodeUseCaseFactory();

    public ConfirmCodeUseCaseFactory() {
        super(2);
    }

    /**
     * Each call returns a new ConfirmCodeUseCaseImpl wrapping the CategoryUseCase resolved from
     * the scope without a qualifier or parameters.
     */
    @Override
    public Object l(Object receiver, Object argument) {
        oc.a_2 scope = (oc.a_2) receiver;
        lc.a_2 parameters = (lc.a_2) argument;
        xa.f_2.e(scope, "$this$factory");
        xa.f_2.e(parameters, "it");
        return new ConfirmCodeUseCaseImpl((CategoryUseCase) scope.a(xa.q_2.a(CategoryUseCase.class), null, null));
    }
}
