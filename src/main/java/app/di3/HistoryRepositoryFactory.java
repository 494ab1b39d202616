package app.di3;

import app.api.ProfileApi;
import app.repository.DeleteChildRepositoryImpl;

/**
 * Yields a new DeleteChildRepositoryImpl on each lookup. Its ProfileApi comes from the unqualified
 * NetworkModule binding.
 */
public final class HistoryRepositoryFactory extends xa.g_2 implements wa.p {
    public static final HistoryRepositoryFactory INSTANCE = new HistoryRepositoryFactory();

    public HistoryRepositoryFactory() {
        super(2);
    }

    @Override
    public Object l(Object obj, Object params) {
        oc.a_2 scope = (oc.a_2) obj;
        lc.a_2 parameters = (lc.a_2) params;
        xa.f_2.e(scope, "$this$factory");
        xa.f_2.e(parameters, "it");
        return new DeleteChildRepositoryImpl((ProfileApi) scope.a(xa.q_2.a(ProfileApi.class), null, null));
    }
}
