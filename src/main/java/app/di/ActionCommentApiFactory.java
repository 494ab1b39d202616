package app.di;

import app.comment.ActionCommentApiImpl;
import app.data.repository.ActionCommentRepository;

public final class ActionCommentApiFactory extends xa.g_2 implements wa.p {
    public static final ActionCommentApiFactory INSTANCE = new ActionCommentApiFactory();

    public ActionCommentApiFactory() {
        super(2);
    }

    /**
     * Each call returns a new ActionCommentApiImpl wrapping the ActionCommentRepository resolved
     * from the scope without a qualifier or parameters.
     */
    @Override
    public Object l(Object receiver, Object argument) {
        oc.a_2 scope = (oc.a_2) receiver;
        lc.a_2 parameters = (lc.a_2) argument;
        xa.f_2.e(scope, "$this$factory");
        xa.f_2.e(parameters, "it");
        return new ActionCommentApiImpl((ActionCommentRepository) scope.a(xa.q_2.a(ActionCommentRepository.class), null, null));
    }
}
