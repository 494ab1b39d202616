package app.di;

import app.data.repository.AccountUseCase;

import data.children.ChildrenAdderImpl;

public final class ChildrenAdderFactory extends xa.g_2 implements wa.p {
    public static final ChildrenAdderFactory INSTANCE = new ChildrenAdderFactory();

    public ChildrenAdderFactory() {
        super(2);
    }

    /**
     * Each call returns a new ChildrenAdderImpl built on the scope's AccountUseCase; no qualifier
     * is used, and the parameters are not read.
     */
    @Override
    public Object l(Object receiver, Object argument) {
        oc.a_2 scope = (oc.a_2) receiver;
        lc.a_2 parameters = (lc.a_2) argument;
        xa.f_2.e(scope, "$this$factory");
        xa.f_2.e(parameters, "it");
        return new ChildrenAdderImpl((AccountUseCase) scope.a(xa.q_2.a(AccountUseCase.class), null, null));
    }
}
