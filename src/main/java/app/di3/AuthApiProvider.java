package app.di3;

import app.api.LoginApi;
import common.ImageLoader;

/**
 * Creates LoginApi from the qc.y_2 named "RetrofitAuthApi", which NetworkModule registers with
 * AuthRetrofitProvider and the shared Gson.
 */
public final class AuthApiProvider extends xa.g_2 implements wa.p {
    public static final AuthApiProvider INSTANCE = new AuthApiProvider();

    public AuthApiProvider() {
        super(2);
    }

    @Override
    public Object l(Object obj, Object params) {
        oc.a_2 scope = (oc.a_2) obj;
        lc.a_2 parameters = (lc.a_2) params;
        xa.f_2.e(scope, "$this$single");
        xa.f_2.e(parameters, "it");
        mc.b_2 qualifier = ImageLoader.named("RetrofitAuthApi");
        return ((qc.y_2) scope.a(xa.q_2.a(qc.y_2.class), qualifier, null)).b(LoginApi.class);
    }
}
