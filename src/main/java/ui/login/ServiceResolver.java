/*
 * Lazy dependency source for LoginViewModel: when the lazy holder invokes it, it asks Koin for
 * SendMobileUseCase. The qualifier and parameters given to the constructor are not kept, so the
 * lookup passes null for both.
 */
package ui.login;

import org.koin.core.component.KoinComponent;
import org.koin.core.component.KoinScopeComponent;
import org.koin.core.qualifier.Qualifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import verification.SendMobileUseCase;

public final class ServiceResolver extends Lambda implements Function0 {
    public final KoinComponent owner;

    public ServiceResolver(KoinComponent component, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.owner = component;
    }

    @Override
    public final Object invoke() {

        KoinComponent component = this.owner;
        // Resolve from the component's own scope if it has one, else from the root scope.
        return (component instanceof KoinScopeComponent ? ((KoinScopeComponent) component).getScope() : component.getKoin().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(SendMobileUseCase.class), null, null);
    }
}
