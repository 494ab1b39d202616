package app.di3;

import app.data.session.SessionStore;
import app.repository.GetUserAppUseCaseImpl;

/**
 * Resolves SessionStore with no qualifier, as SessionManagerFactory does. Each lookup returns a
 * new GetUserAppUseCaseImpl around it.
 */
public final class TokenStoreFactory extends xa.g_2 implements wa.p {
    public static final TokenStoreFactory INSTANCE = new TokenStoreFactory();

    public TokenStoreFactory() {
        super(2);
    }

    @Override
    public Object l(Object obj, Object params) {
        oc.a_2 scope = (oc.a_2) obj;
        lc.a_2 parameters = (lc.a_2) params;
        xa.f_2.e(scope, "$this$factory");
        xa.f_2.e(parameters, "it");
        return new GetUserAppUseCaseImpl((SessionStore) scope.a(xa.q_2.a(SessionStore.class), null, null));
    }
}
