/*
 * Kotlin function that, when invoked, fetches the CacheStore from the Koin scope of the Android
 * component it was built with.
 */
package app.ui.dialog;

import android.content.ComponentCallbacks;

import app.data.cache.CacheStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.core.qualifier.Qualifier;

/**
 * Resolves the cache store from the Koin scope of the given component.
 */
public final class Injector extends Lambda implements Function0 {
    public final ComponentCallbacks component;

    /**
     * The qualifier and parameters are accepted but not kept, so lookups always use the unnamed
     * binding with no parameters.
     */
    public Injector(ComponentCallbacks component, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.component = component;
    }

    @Override
    public final Object invoke() {
        return AndroidKoinScopeExtKt.getKoinScope(component).get(Reflection.getOrCreateKotlinClass(CacheStore.class), null, null);
    }
}
