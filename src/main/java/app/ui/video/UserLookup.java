package app.ui.video;

import app.data.local.UserPreferences;

import ec.b_2;

import xa.g_2;
import xa.q_2;

public final class UserLookup extends g_2 implements wa.a_2 {
    public final ec.a_2 $this_inject;

    @Override
    public final Object a() {
        ec.a_2 component = this.$this_inject;
        // Uses the component's own scope when it has one, otherwise the global Koin root. The
        // qualifier and parameters are ignored.
        return (component instanceof b_2 ? ((b_2) component).b() : component.getKoin().a.d).a(q_2.a(UserPreferences.class), null, null);
    }

    public UserLookup(ec.a_2 component, mc.a_2 qualifier, wa.a_2 parameters) {
        super(0);
        this.$this_inject = component;
    }
}
