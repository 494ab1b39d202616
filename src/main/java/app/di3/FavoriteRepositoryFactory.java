package app.di3;

import app.api.ProfileApi;
import app.repository.GetChildRepositoryImpl;

/**
 * A new GetChildRepositoryImpl per lookup. Resolving ProfileApi needs NetworkModule loaded
 * alongside DataModule.
 */
public final class FavoriteRepositoryFactory extends xa.g_2 implements wa.p {
    public static final FavoriteRepositoryFactory INSTANCE = new FavoriteRepositoryFactory();

    public FavoriteRepositoryFactory() {
        super(2);
    }

    @Override
    public Object l(Object obj, Object params) {
        oc.a_2 scope = (oc.a_2) obj;
        lc.a_2 parameters = (lc.a_2) params;
        xa.f_2.e(scope, "$this$factory");
        xa.f_2.e(parameters, "it");
        return new GetChildRepositoryImpl((ProfileApi) scope.a(xa.q_2.a(ProfileApi.class), null, null));
    }
}
