package app.ui.setting;

import app.data.local.UserPreferences;

import xa.g_2;
import xa.q_2;

/**
 * Resolves the user preferences from the Koin component's scope.
 */
public final class RepositoryInjector extends g_2 implements wa.a_2 {
    public final ec.a_2 component;

    @Override
    public final Object a() {
        ec.a_2 koinComponent = this.component;
        // Components of type ec.b_2 supply their own scope through b(); any other component falls
        // back to getKoin().a.d. The qualifier and parameters are never passed on.
        return (koinComponent instanceof ec.b_2 ? ((ec.b_2) koinComponent).b() : koinComponent.getKoin().a.d).a(q_2.a(UserPreferences.class), null, null);
    }

    public RepositoryInjector(ec.a_2 component, mc.a_2 qualifier, wa.a_2 parameters) {
        super(0);
        this.component = component;
    }
}
