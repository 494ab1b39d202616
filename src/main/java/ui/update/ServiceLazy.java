/*
 * Resolves a CacheStore from the Koin scope tied to the given component each time it is invoked.
 * It serves as the initializer of a synchronized lazy, so the lookup happens on first access.
 */
package ui.update;

import kotlin.jvm.functions.Function0;
import org.koin.core.qualifier.Qualifier;
import android.content.ComponentCallbacks;

import app.data.cache.CacheStore;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;

public final class ServiceLazy extends Lambda<CacheStore> implements Function0<CacheStore> {
    public final ComponentCallbacks callbacks;
    
    public ServiceLazy(final ComponentCallbacks callbacks, final Qualifier qualifier, final Function0 parameters) {
        super(0);
        this.callbacks = callbacks;
    }
    
    @Override
    public final CacheStore invoke() {
        // The lookup passes no qualifier and no parameters to get.
        return (CacheStore)AndroidKoinScopeExtKt.getKoinScope(this.callbacks).get(Reflection.getOrCreateKotlinClass(CacheStore.class), null, null);
    }
}
