package app.di;

import app.data.repository.DeleteChildRepository;

import domain.deletechildren.DeleteChildrenUseCaseImpl;

public final class DeleteChildrenUseCaseFactory extends xa.g_2 implements wa.p {
    public static final DeleteChildrenUseCaseFactory INSTANCE = new DeleteChildrenUseCaseFactory();

    public DeleteChildrenUseCaseFactory() {
        super(2);
    }

    /**
     * Each call builds a new DeleteChildrenUseCaseImpl from the DeleteChildRepository in the
     * scope. The lookup has no qualifier, and the parameters are not passed on.
     */
    @Override
    public Object l(Object receiver, Object argument) {
        oc.a_2 scope = (oc.a_2) receiver;
        lc.a_2 parameters = (lc.a_2) argument;
        xa.f_2.e(scope, "$this$factory");
        xa.f_2.e(parameters, "it");
        return new DeleteChildrenUseCaseImpl((DeleteChildRepository) scope.a(xa.q_2.a(DeleteChildRepository.class), null, null));
    }
}
