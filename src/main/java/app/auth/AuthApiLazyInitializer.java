package app.auth;

import xa.g_2;
import xa.q_2;

import app.api.RefreshTokenApi;

public final class AuthApiLazyInitializer extends g_2 implements wa.a_2 {
    public final ec.a_2 koinComponent;

    @Override
    public final Object a() {
        ec.a_2 component = this.koinComponent;
        return (component instanceof ec.b_2 ? ((ec.b_2) component).b() : component.getKoin().a.d).a(q_2.a(RefreshTokenApi.class), null, null);
    }

    /**
     * Qualifier and parameters are ignored; RefreshTokenApi is always looked up with null for
     * both.
     */
    public AuthApiLazyInitializer(ec.a_2 koinComponent, mc.a_2 qualifier, wa.a_2 parameters) {
        super(0);
        this.koinComponent = koinComponent;
    }
}
