/*
 * A zero-argument Kotlin lambda that initialises HomeViewModel's synchronized lazy secondService.
 * When first invoked, it resolves an instance by class through Koin, with no qualifier and no
 * parameters.
 */
package app.home2;

import org.koin.core.qualifier.Qualifier;
import org.koin.core.component.KoinScopeComponent;
import org.koin.core.component.KoinComponent;
import app.bookmark.BookmarkUseCase;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class SecondServiceInitializer extends Lambda implements Function0 {
    public final KoinComponent $this_inject;

    public SecondServiceInitializer(KoinComponent component, Qualifier qualifier, Function0 parameters) {
        super(0);
        $this_inject = component;
    }

    @Override
    public final Object invoke() {
        // The class resolved below is BookmarkUseCase, so secondService holds that type; the scope
        // choice is the same as in the firstService lookup.
        KoinComponent component = $this_inject;
        // Looks up ServiceConfig by class, from getScope() when the component is a KoinScopeComponent, otherwise
        // from Koin.
        return (component instanceof KoinScopeComponent ? ((KoinScopeComponent) component).getScope() : component.getKoin().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(BookmarkUseCase.class), null, null);
    }
}
