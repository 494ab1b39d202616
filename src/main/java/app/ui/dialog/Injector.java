package app.ui.dialog;

import android.content.ComponentCallbacks;

import app.data.cache.CacheStore;

import xa.g_2;
import xa.q_2;

/**
 * Resolves the cache store from the Koin scope of the given component.
 */
public final class Injector extends g_2 implements wa.a_2 {
    public final ComponentCallbacks component;

    /**
     * The qualifier and parameters are accepted but not stored, so every lookup uses neither.
     */
    public Injector(ComponentCallbacks component, mc.a_2 qualifier, wa.a_2 parameters) {
        super(0);
        this.component = component;
    }

    @Override
    public final Object a() {
        // Each call resolves the CacheStore again from the component given at construction.
        return ca.g_2.m(component).a(q_2.a(CacheStore.class), null, null);
    }
}
