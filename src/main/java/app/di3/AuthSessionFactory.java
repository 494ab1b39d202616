package app.di3;

import app.api.LoginApi;
import app.repository.ConfirmCodeRepositoryImpl;

/**
 * Builds a new ConfirmCodeRepositoryImpl per lookup over the single LoginApi instance that
 * AuthApiProvider creates.
 */
public final class AuthSessionFactory extends xa.g_2 implements wa.p {
    public static final AuthSessionFactory INSTANCE = new AuthSessionFactory();

    public AuthSessionFactory() {
        super(2);
    }

    @Override
    public Object l(Object obj, Object params) {
        oc.a_2 scope = (oc.a_2) obj;
        lc.a_2 parameters = (lc.a_2) params;
        xa.f_2.e(scope, "$this$factory");
        xa.f_2.e(parameters, "it");
        return new ConfirmCodeRepositoryImpl((LoginApi) scope.a(xa.q_2.a(LoginApi.class), null, null));
    }
}
