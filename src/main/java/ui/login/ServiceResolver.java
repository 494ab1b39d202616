package ui.login;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import verification.SendMobileUseCase;

/**
 * Supplies the SendMobileUseCase for LoginViewModel's lazy field, resolving it through Koin.
 */
public final class ServiceResolver extends Lambda implements Function0 {
    public final ec.a_2 owner;

    public ServiceResolver(ec.a_2 component, mc.a_2 qualifier, Function0 parameters) {
        super(0);
        this.owner = component;
    }

    @Override
    public final Object invoke() {

        ec.a_2 component = this.owner;
        // Resolve from the component's own scope if it has one, else from the root scope.
        return (component instanceof ec.b_2 ? ((ec.b_2) component).b() : component.getKoin().a.d).a(Reflection.getOrCreateKotlinClass(SendMobileUseCase.class), null, null);
    }
}
