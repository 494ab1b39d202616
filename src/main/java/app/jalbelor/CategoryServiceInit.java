/*
 * Lazy initializer that resolves GetChildRepository from Koin, using the component's own scope
 * when it is a KoinScopeComponent and otherwise the root scope.
 */
package app.jalbelor;

import domain.getchild.GetChildRepository;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.component.KoinComponent;
import org.koin.core.component.KoinScopeComponent;
import org.koin.core.qualifier.Qualifier;

public final class CategoryServiceInit extends Lambda implements Function0 {
    public final KoinComponent $this_inject;

    @Override
    public final Object invoke() {
        KoinComponent component = this.$this_inject;
        // A null qualifier and null parameters ask Koin for the unqualified default binding of the
        // class.
        return (component instanceof KoinScopeComponent ? ((KoinScopeComponent) component).getScope() : component.getKoin().getScopeRegistry().getRootScope())
                .get(Reflection.getOrCreateKotlinClass(GetChildRepository.class), (Qualifier) null, (Function0) null);
    }

    /**
     * Only the component is stored; the qualifier and parameters arguments are ignored.
     */
    public CategoryServiceInit(KoinComponent component, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.$this_inject = component;
    }
}
