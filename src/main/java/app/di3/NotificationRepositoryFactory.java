package app.di3;

import app.api.ProfileApi;
import app.repository.GetChildrenRepositoryImpl;

/**
 * Yields a new GetChildrenRepositoryImpl on each lookup, sharing the unqualified ProfileApi
 * singleton registered in NetworkModule.
 */
public final class NotificationRepositoryFactory extends xa.g_2 implements wa.p {
    public static final NotificationRepositoryFactory INSTANCE = new NotificationRepositoryFactory();

    public NotificationRepositoryFactory() {
        super(2);
    }

    @Override
    public Object l(Object obj, Object params) {
        oc.a_2 scope = (oc.a_2) obj;
        lc.a_2 parameters = (lc.a_2) params;
        xa.f_2.e(scope, "$this$factory");
        xa.f_2.e(parameters, "it");
        return new GetChildrenRepositoryImpl((ProfileApi) scope.a(xa.q_2.a(ProfileApi.class), null, null));
    }
}
