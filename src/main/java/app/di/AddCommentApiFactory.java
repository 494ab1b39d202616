package app.di;

import app.comment.AddCommentApiImpl;
import app.data.repository.AddCommentRepository;

public final class AddCommentApiFactory extends xa.g_2 implements wa.p {
    public static final AddCommentApiFactory INSTANCE = new AddCommentApiFactory();

    public AddCommentApiFactory() {
        super(2);
    }

    /**
     * Each call returns a new AddCommentApiImpl wrapping the AddCommentRepository resolved from
     * the scope without a qualifier or parameters.
     */
    @Override
    public Object l(Object receiver, Object argument) {
        oc.a_2 scope = (oc.a_2) receiver;
        lc.a_2 parameters = (lc.a_2) argument;
        xa.f_2.e(scope, "$this$factory");
        xa.f_2.e(parameters, "it");
        return new AddCommentApiImpl((AddCommentRepository) scope.a(xa.q_2.a(AddCommentRepository.class), null, null));
    }
}
