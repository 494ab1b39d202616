/*
 * Supplies the UserPreferences behind SessionComponent's lazy field. invoke looks the type up in a
 * Koin scope with no qualifier or parameters, and the lazy caches whatever it returns.
 */
package app.auth;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.koin.core.component.KoinComponent;
import org.koin.core.component.KoinScopeComponent;
import org.koin.core.qualifier.Qualifier;
import kotlin.jvm.internal.Reflection;

import app.data.local.UserPreferences;

public final class SessionManagerLazyInitializer extends Lambda implements Function0 {
    public final KoinComponent koinComponent;

    /**
     * Uses the component's own scope when it is a KoinScopeComponent, otherwise the container from getKoin().
     */
    @Override
    public final Object invoke() {
        KoinComponent component = this.koinComponent;
        return (component instanceof KoinScopeComponent ? ((KoinScopeComponent) component).getScope() : component.getKoin().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(UserPreferences.class), null, null);
    }

    /**
     * The qualifier and parameters arguments are accepted but not kept, so a caller cannot change
     * what invoke looks up.
     */
    public SessionManagerLazyInitializer(KoinComponent koinComponent, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.koinComponent = koinComponent;
    }
}
