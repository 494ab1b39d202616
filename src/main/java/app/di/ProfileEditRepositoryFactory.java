package app.di;

import app.category.ProfileEditRepositoryImpl;
import app.data.catalog.EditUserProfileRepository;

public final class ProfileEditRepositoryFactory extends xa.g_2 implements wa.p {
    public static final ProfileEditRepositoryFactory INSTANCE = new ProfileEditRepositoryFactory();

    public ProfileEditRepositoryFactory() {
        super(2);
    }

    /**
     * Each call builds a new ProfileEditRepositoryImpl from the scope's EditUserProfileRepository.
     * The lookup has no qualifier, and the parameters are not read.
     */
    @Override
    public Object l(Object receiver, Object argument) {
        oc.a_2 scope = (oc.a_2) receiver;
        lc.a_2 parameters = (lc.a_2) argument;
        xa.f_2.e(scope, "$this$factory");
        xa.f_2.e(parameters, "it");
        return new ProfileEditRepositoryImpl((EditUserProfileRepository) scope.a(xa.q_2.a(EditUserProfileRepository.class), null, null));
    }
}
