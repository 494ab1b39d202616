package app.home2;

import app.config.ServiceConfig;

import wa.a_2;

import xa.g_2;
import xa.q_2;

public final class SecondServiceInitializer extends g_2 implements a_2 {
    public final ec.a_2 $this_inject;

    /**
     * qualifier and parameters are not stored; the lookup always passes null for both.
     */
    public SecondServiceInitializer(ec.a_2 component, mc.a_2 qualifier, a_2 parameters) {
        super(0);
        $this_inject = component;
    }

    @Override
    public final Object a() {
        ec.a_2 component = $this_inject;
        // Looks up ServiceConfig by class, from b() when the component is an ec.b_2, otherwise
        // from Koin.
        return (component instanceof ec.b_2 ? ((ec.b_2) component).b() : component.getKoin().a.d).a(q_2.a(ServiceConfig.class), null, null);
    }
}
