package app.di;

import app.data.repository.SettingsUseCase;
import app.favorite.FavoriteCategoryUseCaseImpl;

public final class FavoriteCategoryUseCaseFactory extends xa.g_2 implements wa.p {
    public static final FavoriteCategoryUseCaseFactory INSTANCE = new FavoriteCategoryUseCaseFactory();

    public FavoriteCategoryUseCaseFactory() {
        super(2);
    }

    /**
     * Each call builds a new FavoriteCategoryUseCaseImpl from the SettingsUseCase in the scope.
     * The lookup has no qualifier, and the parameters are not passed on.
     */
    @Override
    public Object l(Object receiver, Object argument) {
        oc.a_2 scope = (oc.a_2) receiver;
        lc.a_2 parameters = (lc.a_2) argument;
        xa.f_2.e(scope, "$this$factory");
        xa.f_2.e(parameters, "it");
        return new FavoriteCategoryUseCaseImpl((SettingsUseCase) scope.a(xa.q_2.a(SettingsUseCase.class), null, null));
    }
}
