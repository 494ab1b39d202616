package app.di3;

import app.data.session.SessionStore;
import app.repository.SaveAppUserRepository;

/**
 * Needs a SessionStore registered without a qualifier. Each lookup wraps it in a new
 * SaveAppUserRepository.
 */
public final class SessionManagerFactory extends xa.g_2 implements wa.p {
    public static final SessionManagerFactory INSTANCE = new SessionManagerFactory();

    @Override
    public Object l(Object obj, Object params) {
        oc.a_2 scope = (oc.a_2) obj;
        lc.a_2 parameters = (lc.a_2) params;
        xa.f_2.e(scope, "$this$factory");
        xa.f_2.e(parameters, "it");
        return new SaveAppUserRepository((SessionStore) scope.a(xa.q_2.a(SessionStore.class), null, null));
    }

    public SessionManagerFactory() {
        super(2);
    }
}
