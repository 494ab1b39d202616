package app.di3;

import app.api.ProfileApi;
import app.repository.EditUserProfileRepositoryImpl;

/**
 * Wraps the unqualified ProfileApi singleton in a new EditUserProfileRepositoryImpl. DataModule
 * binds it to EditUserProfileRepository.
 */
public final class SettingsRepositoryFactory extends xa.g_2 implements wa.p {
    public static final SettingsRepositoryFactory INSTANCE = new SettingsRepositoryFactory();

    public SettingsRepositoryFactory() {
        super(2);
    }

    @Override
    public Object l(Object obj, Object params) {
        oc.a_2 scope = (oc.a_2) obj;
        lc.a_2 parameters = (lc.a_2) params;
        xa.f_2.e(scope, "$this$factory");
        xa.f_2.e(parameters, "it");
        return new EditUserProfileRepositoryImpl((ProfileApi) scope.a(xa.q_2.a(ProfileApi.class), null, null));
    }
}
