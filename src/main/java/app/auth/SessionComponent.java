/*
 * Gives code that is not itself a Koin component a UserPreferences from Koin, resolved on the
 * first getValue; the synchronized lazy runs its initializer only once.
 */
package app.auth;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;

public final class SessionComponent implements KoinComponent {
    public final Lazy sessionManager = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new SessionManagerLazyInitializer(this, null, null));

    @Override
    public Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin(this);
    }
}
