package app.profile2;

import q8.ProfileEditRepository;

import xa.g_2;
import xa.q_2;

/** Resolves {@link ProfileEditRepository} from Koin on first use. */
public final class InjectProfileEditRepository extends g_2 implements wa.a_2 {
    public final ec.a_2 component;

    @Override
    public final Object a() {
        ec.a_2 koinComponent = component;
        // Components implementing ec.b_2 resolve through their own b() instead of getKoin(); both
        // paths ask for ProfileEditRepository by class.
        return (koinComponent instanceof ec.b_2 ? ((ec.b_2) koinComponent).b() : koinComponent.getKoin().a.d).a(q_2.a(ProfileEditRepository.class), null, null);
    }

    public InjectProfileEditRepository(ec.a_2 component, mc.a_2 qualifier, wa.a_2 parameters) {
        super(0);
        this.component = component;
    }
}
