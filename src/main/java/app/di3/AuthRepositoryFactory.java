package app.di3;

import app.api.LoginApi;
import app.repository.SendMobileRepository;

/**
 * Each call yields a fresh SendMobileRepository. Only the LoginApi, resolved unqualified, is
 * shared between them.
 */
public final class AuthRepositoryFactory extends xa.g_2 implements wa.p {
    public static final AuthRepositoryFactory INSTANCE = new AuthRepositoryFactory();

    public AuthRepositoryFactory() {
        super(2);
    }

    @Override
    public Object l(Object obj, Object params) {
        oc.a_2 scope = (oc.a_2) obj;
        lc.a_2 parameters = (lc.a_2) params;
        xa.f_2.e(scope, "$this$factory");
        xa.f_2.e(parameters, "it");
        return new SendMobileRepository((LoginApi) scope.a(xa.q_2.a(LoginApi.class), null, null));
    }
}
