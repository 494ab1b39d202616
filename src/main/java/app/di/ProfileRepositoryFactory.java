/*
 * Koin factory for ProfileRepository that takes a ShopUseCase from the calling scope and returns a
 * new ProfileRepositoryImpl holding it.
 */
package app.di;

import app.domain.usecase.ShopUseCase;
import app.profile.ProfileRepositoryImpl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ProfileRepositoryFactory extends Lambda implements Function2 {
    /**
     * Stateless shared instance.
     */
    public static final ProfileRepositoryFactory INSTANCE = new ProfileRepositoryFactory();

    public ProfileRepositoryFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object argument) {
        Scope scope = (Scope) receiver;
        ParametersHolder parameters = (ParametersHolder) argument;
        // The holder is checked but never read.
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // ShopUseCase must be bound where the scope can reach it; otherwise get throws and no
        // repository is made.
        return new ProfileRepositoryImpl((ShopUseCase) scope.get(Reflection.getOrCreateKotlinClass(ShopUseCase.class), null, null));
    }
}
