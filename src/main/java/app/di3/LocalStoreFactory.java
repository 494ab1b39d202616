package app.di3;

import app.api.AppContentApi;
import app.data.local2.GetCommentRepositoryImpl;

/**
 * Builds GetCommentRepositoryImpl over AppContentApi, which is created from the qc.y_2 named
 * "RetrofitApi".
 */
public final class LocalStoreFactory extends xa.g_2 implements wa.p {
    public static final LocalStoreFactory INSTANCE = new LocalStoreFactory();

    @Override
    public Object l(Object obj, Object params) {
        oc.a_2 scope = (oc.a_2) obj;
        lc.a_2 parameters = (lc.a_2) params;
        xa.f_2.e(scope, "$this$factory");
        xa.f_2.e(parameters, "it");
        return new GetCommentRepositoryImpl((AppContentApi) scope.a(xa.q_2.a(AppContentApi.class), null, null));
    }

    public LocalStoreFactory() {
        super(2);
    }
}
