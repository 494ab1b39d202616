package ui.update;

import android.content.ComponentCallbacks;

import app.cache.CacheStore;

import xa.g_2;
import xa.q_2;

/**
 * Supplies the CacheStore found through the given component callbacks. Each call to a() does a
 * fresh lookup, so callers keep the result in a lazy holder.
 */
public final class ServiceLazy extends g_2 implements wa.a_2<CacheStore> {
    public final ComponentCallbacks callbacks;
    
    public ServiceLazy(final ComponentCallbacks callbacks, final mc.a_2 qualifier, final wa.a_2 parameters) {
        super(0);
        this.callbacks = callbacks;
    }
    
    @Override
    public final CacheStore a() {
        return (CacheStore)ca.g_2.m(this.callbacks).a(q_2.a(CacheStore.class), null, null);
    }
}
