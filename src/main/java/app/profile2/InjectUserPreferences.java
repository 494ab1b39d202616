/*
 * Supplies UserPreferences from Koin for a KoinComponent. ProfileViewModel wraps it in a
 * synchronized lazy behind authService, so the lookup runs on the first getAuthService call.
 */
package app.profile2;

import kotlin.jvm.functions.Function0;
import org.koin.core.component.KoinComponent;
import org.koin.core.component.KoinScopeComponent;
import org.koin.core.qualifier.Qualifier;

import app.data.local.UserPreferences;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/** Resolves {@link UserPreferences} from Koin on first use. */
public final class InjectUserPreferences extends Lambda implements Function0 {
    public final KoinComponent component;

    @Override
    public final Object invoke() {
        KoinComponent koinComponent = component;
        // A KoinScopeComponent resolves from its own scope and any other component from the root
        // scope, always with null qualifier and parameters.
        return (koinComponent instanceof KoinScopeComponent ? ((KoinScopeComponent) koinComponent).getScope() : koinComponent.getKoin().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(UserPreferences.class), null, null);
    }

    public InjectUserPreferences(KoinComponent component, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.component = component;
    }
}
