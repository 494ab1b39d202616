/*
 * A Function0 that resolves UserPreferences from Koin when invoked. It looks in the component's
 * own scope when the component is a KoinScopeComponent, and in the root scope otherwise.
 * VideoViewModel wraps it in a synchronized lazy for userRepo$delegate, so the lookup waits until
 * first access.
 */
package app.ui.video;

import kotlin.jvm.functions.Function0;
import org.koin.core.component.KoinComponent;
import org.koin.core.qualifier.Qualifier;
import app.data.local.UserPreferences;

import org.koin.core.component.KoinScopeComponent;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class UserLookup extends Lambda implements Function0 {
    public final KoinComponent $this_inject;

    @Override
    public final Object invoke() {
        KoinComponent component = this.$this_inject;
        return (component instanceof KoinScopeComponent ? ((KoinScopeComponent) component).getScope() : component.getKoin().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(UserPreferences.class), null, null);
    }

    /**
     * The qualifier and parameters are ignored; invoke always looks up by class alone.
     */
    public UserLookup(KoinComponent component, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.$this_inject = component;
    }
}
