package app.di3;

import app.api.ProfileApi;
import app.repository.UserProfileRepository;

/**
 * Each lookup returns a new UserProfileRepository. ProfileApi must stay registered without a
 * qualifier, because the lookup passes null.
 */
public final class CacheRepositoryFactory extends xa.g_2 implements wa.p {
    public static final CacheRepositoryFactory INSTANCE = new CacheRepositoryFactory();

    @Override
    public Object l(Object obj, Object params) {
        oc.a_2 scope = (oc.a_2) obj;
        lc.a_2 parameters = (lc.a_2) params;
        xa.f_2.e(scope, "$this$factory");
        xa.f_2.e(parameters, "it");
        return new UserProfileRepository((ProfileApi) scope.a(xa.q_2.a(ProfileApi.class), null, null));
    }

    public CacheRepositoryFactory() {
        super(2);
    }
}
