package app.auth;

import xa.g_2;
import xa.q_2;

import app.data.local.UserPreferences;

public final class SessionManagerLazyInitializer extends g_2 implements wa.a_2 {
    public final ec.a_2 koinComponent;

    /**
     * Uses the component's own scope when it is an ec.b_2, otherwise the container from getKoin().
     */
    @Override
    public final Object a() {
        ec.a_2 component = this.koinComponent;
        return (component instanceof ec.b_2 ? ((ec.b_2) component).b() : component.getKoin().a.d).a(q_2.a(UserPreferences.class), null, null);
    }

    public SessionManagerLazyInitializer(ec.a_2 koinComponent, mc.a_2 qualifier, wa.a_2 parameters) {
        super(0);
        this.koinComponent = koinComponent;
    }
}
