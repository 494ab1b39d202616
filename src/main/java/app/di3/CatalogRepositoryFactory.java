package app.di3;

import app.api.AppContentApi;
import app.repository.AppListRepositoryImpl;

/**
 * Each lookup returns a new AppListRepositoryImpl over the AppContentApi singleton, resolved with
 * a null qualifier.
 */
public final class CatalogRepositoryFactory extends xa.g_2 implements wa.p {
    public static final CatalogRepositoryFactory INSTANCE = new CatalogRepositoryFactory();

    @Override
    public Object l(Object obj, Object params) {
        oc.a_2 scope = (oc.a_2) obj;
        lc.a_2 parameters = (lc.a_2) params;
        xa.f_2.e(scope, "$this$factory");
        xa.f_2.e(parameters, "it");
        return new AppListRepositoryImpl((AppContentApi) scope.a(xa.q_2.a(AppContentApi.class), null, null));
    }

    public CatalogRepositoryFactory() {
        super(2);
    }
}
