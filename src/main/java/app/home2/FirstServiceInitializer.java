/*
 * A zero-argument Kotlin lambda that initialises HomeViewModel's synchronized lazy firstService.
 * On first access it resolves a UserPreferences instance through Koin, with no qualifier and no
 * parameters.
 */
package app.home2;

import org.koin.core.qualifier.Qualifier;
import org.koin.core.component.KoinScopeComponent;
import org.koin.core.component.KoinComponent;
import app.data.local.UserPreferences;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class FirstServiceInitializer extends Lambda implements Function0 {
    /**
     * The component whose own scope, or else the Koin root scope, supplies the instance; it is set
     * once in the constructor.
     */
    public final KoinComponent $this_inject;

    public FirstServiceInitializer(KoinComponent component, Qualifier qualifier, Function0 parameters) {
        super(0);
        $this_inject = component;
    }

    @Override
    public final Object invoke() {
        KoinComponent component = $this_inject;
        // Looks up UserPreferences by class, from getScope() when the component is a KoinScopeComponent, otherwise
        // from Koin.
        return (component instanceof KoinScopeComponent ? ((KoinScopeComponent) component).getScope() : component.getKoin().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(UserPreferences.class), null, null);
    }
}
