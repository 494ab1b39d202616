package app.di;

import app.comment.RecentPresenterImpl;
import app.data.repository.ListUseCase;

public final class RecentPresenterFactory extends xa.g_2 implements wa.p {
    public static final RecentPresenterFactory INSTANCE = new RecentPresenterFactory();

    public RecentPresenterFactory() {
        super(2);
    }

    /**
     * Each call returns a new RecentPresenterImpl built on the scope's ListUseCase; no qualifier
     * is used, and the parameters are not read.
     */
    @Override
    public Object l(Object receiver, Object argument) {
        oc.a_2 scope = (oc.a_2) receiver;
        lc.a_2 parameters = (lc.a_2) argument;
        xa.f_2.e(scope, "$this$factory");
        xa.f_2.e(parameters, "it");
        return new RecentPresenterImpl((ListUseCase) scope.a(xa.q_2.a(ListUseCase.class), null, null));
    }
}
