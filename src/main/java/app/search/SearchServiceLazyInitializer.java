/*
 * Supplies the RecentPresenter behind SearchViewModel's sessionService lazy. invoke takes the view
 * model's own scope if it is a KoinScopeComponent, otherwise its Koin container's root scope, and
 * fetches the instance with no qualifier or parameters.
 */
package app.search;

import org.koin.core.qualifier.Qualifier;
import org.koin.core.component.KoinScopeComponent;
import org.koin.core.component.KoinComponent;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import app.comment.RecentPresenter;

public final class SearchServiceLazyInitializer extends Lambda implements Function0 {
    public final KoinComponent koinComponent;

    @Override
    public final Object invoke() {
        KoinComponent component = this.koinComponent;
        return (component instanceof KoinScopeComponent ? ((KoinScopeComponent) component).getScope() : component.getKoin().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(RecentPresenter.class), null, null);
    }

    /**
     * Qualifier and parameters are not kept.
     */
    public SearchServiceLazyInitializer(KoinComponent koinComponent, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.koinComponent = koinComponent;
    }
}
