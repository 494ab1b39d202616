package app.profile2;

import q8.ProfileRepository;

import xa.g_2;
import xa.q_2;

/** Resolves {@link ProfileRepository} from Koin on first use. */
public final class InjectProfileRepository extends g_2 implements wa.a_2 {
    public final ec.a_2 component;

    @Override
    public final Object a() {
        ec.a_2 koinComponent = component;
        return (koinComponent instanceof ec.b_2 ? ((ec.b_2) koinComponent).b() : koinComponent.getKoin().a.d).a(q_2.a(ProfileRepository.class), null, null);
    }

    /**
     * The qualifier and parameters arguments are ignored; the lookup uses null for both, keyed
     * only by ProfileRepository's class.
     */
    public InjectProfileRepository(ec.a_2 component, mc.a_2 qualifier, wa.a_2 parameters) {
        super(0);
        this.component = component;
    }
}
