package app.di3;

import app.api.AppContentApi;
import common.ImageLoader;

/**
 * Creates AppContentApi from the qc.y_2 named "RetrofitApi". Renaming that qualifier here or in
 * NetworkModule breaks this lookup.
 */
public final class MarketApiProvider extends xa.g_2 implements wa.p {
    public static final MarketApiProvider INSTANCE = new MarketApiProvider();

    @Override
    public Object l(Object obj, Object params) {
        oc.a_2 scope = (oc.a_2) obj;
        lc.a_2 parameters = (lc.a_2) params;
        xa.f_2.e(scope, "$this$single");
        xa.f_2.e(parameters, "it");
        mc.b_2 qualifier = ImageLoader.named("RetrofitApi");
        return ((qc.y_2) scope.a(xa.q_2.a(qc.y_2.class), qualifier, null)).b(AppContentApi.class);
    }

    public MarketApiProvider() {
        super(2);
    }
}
