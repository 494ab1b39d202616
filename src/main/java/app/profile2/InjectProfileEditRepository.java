package app.profile2;

import kotlin.jvm.functions.Function0;
import org.koin.core.component.KoinComponent;
import org.koin.core.component.KoinScopeComponent;
import org.koin.core.qualifier.Qualifier;

import app.category.ProfileEditRepository;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/** Resolves {@link ProfileEditRepository} from Koin on first use. */
public final class InjectProfileEditRepository extends Lambda implements Function0 {
    public final KoinComponent component;

    @Override
    public final Object invoke() {
        KoinComponent koinComponent = component;
        // Components implementing KoinScopeComponent resolve through their own getScope() instead of getKoin(); both
        // paths ask for ProfileEditRepository by class.
        return (koinComponent instanceof KoinScopeComponent ? ((KoinScopeComponent) koinComponent).getScope() : koinComponent.getKoin().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(ProfileEditRepository.class), null, null);
    }

    public InjectProfileEditRepository(KoinComponent component, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.component = component;
    }
}
