/*
 * Supplies a ProfileRepository from Koin for a KoinComponent. ProfileViewModel wraps it in
 * LazyKt.lazy, so the lookup runs when userRepository is first read.
 */
package app.profile2;

import kotlin.jvm.functions.Function0;
import org.koin.core.component.KoinComponent;
import org.koin.core.component.KoinScopeComponent;
import org.koin.core.qualifier.Qualifier;

import app.profile.ProfileRepository;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/** Resolves {@link ProfileRepository} from Koin on first use. */
public final class InjectProfileRepository extends Lambda implements Function0 {
    public final KoinComponent component;

    @Override
    public final Object invoke() {
        KoinComponent koinComponent = component;
        // A component that is also a KoinScopeComponent resolves from its own scope; any other
        // resolves from the root scope of its Koin instance. Both pass null qualifier and
        // parameters.
        return (koinComponent instanceof KoinScopeComponent ? ((KoinScopeComponent) koinComponent).getScope() : koinComponent.getKoin().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(ProfileRepository.class), null, null);
    }

    public InjectProfileRepository(KoinComponent component, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.component = component;
    }
}
