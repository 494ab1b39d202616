package app.profile2;

import app.data.local.UserPreferences;

import xa.g_2;
import xa.q_2;

/** Resolves {@link UserPreferences} from Koin on first use. */
public final class InjectUserPreferences extends g_2 implements wa.a_2 {
    public final ec.a_2 component;

    @Override
    public final Object a() {
        ec.a_2 koinComponent = component;
        return (koinComponent instanceof ec.b_2 ? ((ec.b_2) koinComponent).b() : koinComponent.getKoin().a.d).a(q_2.a(UserPreferences.class), null, null);
    }

    /**
     * qualifier and parameters are not kept; the lookup passes null for both, so only the class
     * selects the instance.
     */
    public InjectUserPreferences(ec.a_2 component, mc.a_2 qualifier, wa.a_2 parameters) {
        super(0);
        this.component = component;
    }
}
