package app.di3;

import app.api.ProfileApi;
import app.repository.AddChildRepositoryImpl;

/**
 * A fresh AddChildRepositoryImpl per lookup. The ProfileApi passed in is the same singleton every
 * time.
 */
public final class AppRepositoryFactory extends xa.g_2 implements wa.p {
    public static final AppRepositoryFactory INSTANCE = new AppRepositoryFactory();

    public AppRepositoryFactory() {
        super(2);
    }

    @Override
    public Object l(Object obj, Object params) {
        oc.a_2 scope = (oc.a_2) obj;
        lc.a_2 parameters = (lc.a_2) params;
        xa.f_2.e(scope, "$this$factory");
        xa.f_2.e(parameters, "it");
        return new AddChildRepositoryImpl((ProfileApi) scope.a(xa.q_2.a(ProfileApi.class), null, null));
    }
}
