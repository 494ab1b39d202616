/*
 * A lazy initializer that fetches a CartItemsUseCase from Koin for the component it wraps;
 * BookmarkAppsViewModel uses it for its repository property. Each call to invoke does a fresh
 * lookup, and the caching comes from the surrounding Lazy. The qualifier and parameters arguments
 * are accepted but not stored, so lookups pass no qualifier and no parameters.
 */
package app.bookmarks;

import org.koin.core.qualifier.Qualifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.component.KoinComponent;
import org.koin.core.component.KoinScopeComponent;

import app.cart.CartItemsUseCase;

public final class CartItemsUseCaseProvider extends Lambda implements Function0 {
    public final KoinComponent component;

    public CartItemsUseCaseProvider(KoinComponent koinComponent, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.component = koinComponent;
    }

    @Override
    public final Object invoke() {
        KoinComponent koinComponent = this.component;
        // A scoped component resolves CartItemsUseCase from its own scope, and any other component
        // resolves it from Koin's root scope.
        return (koinComponent instanceof KoinScopeComponent ? ((KoinScopeComponent) koinComponent).getScope() : koinComponent.getKoin().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(CartItemsUseCase.class), null, null);
    }
}
