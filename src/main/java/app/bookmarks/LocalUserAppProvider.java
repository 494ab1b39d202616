/*
 * A lazy initializer that resolves an ItemRepository from Koin, used for BookmarkAppsViewModel's
 * localUserApp property.
 */
package app.bookmarks;

import org.koin.core.qualifier.Qualifier;
import app.domain.feature.ItemRepository;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.component.KoinComponent;
import org.koin.core.component.KoinScopeComponent;

public final class LocalUserAppProvider extends Lambda implements Function0 {
    public final KoinComponent component;

    public LocalUserAppProvider(KoinComponent koinComponent, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.component = koinComponent;
    }

    @Override
    public final Object invoke() {
        KoinComponent koinComponent = this.component;
        // A scoped component looks the repository up in its own scope, and any other component
        // uses Koin's root scope. The qualifier and parameters constructor arguments are dropped,
        // so get receives neither.
        return (koinComponent instanceof KoinScopeComponent ? ((KoinScopeComponent) koinComponent).getScope() : koinComponent.getKoin().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(ItemRepository.class), null, null);
    }
}
