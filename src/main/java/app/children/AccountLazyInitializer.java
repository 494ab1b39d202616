/*
 * Adapts a Koin lookup to Kotlin's Function0 so it can back a lazy property. ChildListViewModel
 * builds one with itself as the component and a null qualifier and definition.
 */
package app.children;

import app.data.child.ChildRepository;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.component.KoinComponent;
import org.koin.core.component.KoinScopeComponent;
import org.koin.core.qualifier.Qualifier;

/**
 * Resolves ChildRepository from Koin on the first read of accountLazy. The qualifier and definition
 * constructor arguments are dropped.
 */
public final class AccountLazyInitializer extends Lambda implements Function0 {
    public final KoinComponent component;

    @Override
    public final Object invoke() {
        KoinComponent o = this.component;
        // A component that owns a Koin scope resolves from that scope. Any other component falls
        // back to the global root scope. Both lookups use no qualifier and no parameters.
        if (o instanceof KoinScopeComponent) {
            return (Object) ((KoinScopeComponent) o).getScope().get(Reflection.getOrCreateKotlinClass(ChildRepository.class), (Qualifier) null, (Function0) null);
        }
        return o.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(ChildRepository.class), (Qualifier) null, (Function0) null);
    }

    public AccountLazyInitializer(KoinComponent component, Qualifier qualifier, Function0 definition) {
        // Arity 0 matches Function0, which takes no arguments.
        super(0);
        this.component = component;
    }
}
