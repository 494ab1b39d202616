/*
 * Resolves a RefreshTokenApi from Koin whenever a lazy value asks for it. invoke uses the
 * component's own scope if it is a KoinScopeComponent, otherwise the root scope of its Koin
 * container, and fetches the instance with no qualifier and no parameters.
 */
package app.auth;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.koin.core.component.KoinComponent;
import org.koin.core.component.KoinScopeComponent;
import org.koin.core.qualifier.Qualifier;
import kotlin.jvm.internal.Reflection;

import app.api.RefreshTokenApi;

public final class AuthApiLazyInitializer extends Lambda implements Function0 {
    public final KoinComponent koinComponent;

    @Override
    public final Object invoke() {
        KoinComponent component = this.koinComponent;
        return (component instanceof KoinScopeComponent ? ((KoinScopeComponent) component).getScope() : component.getKoin().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(RefreshTokenApi.class), null, null);
    }

    /**
     * The qualifier and parameters arguments are not stored, and invoke passes null for both.
     */
    public AuthApiLazyInitializer(KoinComponent koinComponent, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.koinComponent = koinComponent;
    }
}
