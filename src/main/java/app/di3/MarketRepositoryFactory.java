package app.di3;

import app.api.AppContentApi;
import app.repository.CategoryRepositoryImpl;

/**
 * Bound to CategoryRepository with the factory kind, so each lookup builds a new
 * CategoryRepositoryImpl over the singleton AppContentApi.
 */
public final class MarketRepositoryFactory extends xa.g_2 implements wa.p {
    public static final MarketRepositoryFactory INSTANCE = new MarketRepositoryFactory();

    @Override
    public Object l(Object obj, Object params) {
        oc.a_2 scope = (oc.a_2) obj;
        lc.a_2 parameters = (lc.a_2) params;
        xa.f_2.e(scope, "$this$factory");
        xa.f_2.e(parameters, "it");
        return new CategoryRepositoryImpl((AppContentApi) scope.a(xa.q_2.a(AppContentApi.class), null, null));
    }

    public MarketRepositoryFactory() {
        super(2);
    }
}
