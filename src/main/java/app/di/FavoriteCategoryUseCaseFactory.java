/*
 * Koin factory for FavoriteCategoryUseCase that builds that class directly from the
 * SettingsUseCase the calling scope resolves.
 */
package app.di;

import app.domain.usecase.SettingsUseCase;
import favorite.category.FavoriteCategoryUseCase;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class FavoriteCategoryUseCaseFactory extends Lambda implements Function2 {
    public static final FavoriteCategoryUseCaseFactory INSTANCE = new FavoriteCategoryUseCaseFactory();

    public FavoriteCategoryUseCaseFactory() {
        // Arity 2: scope receiver, then parameters.
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object argument) {
        Scope scope = (Scope) receiver;
        ParametersHolder parameters = (ParametersHolder) argument;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // The bound type and the created class are the same, so a change to
        // FavoriteCategoryUseCase's constructor has to be mirrored here.
        return new FavoriteCategoryUseCase((SettingsUseCase) scope.get(Reflection.getOrCreateKotlinClass(SettingsUseCase.class), null, null));
    }
}
