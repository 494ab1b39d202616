/*
 * Koin factory for SaveUserAppUseCase: it resolves a UserAppRepository from the requesting scope
 * and builds a new SaveUserAppUseCaseImpl on it.
 */
package app.di;

import app.domain.feature.UserAppRepository;
import app.domain.usecase.SaveUserAppUseCaseImpl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class SaveUserAppUseCaseFactory extends Lambda implements Function2 {
    /**
     * One stateless instance used by the module binding.
     */
    public static final SaveUserAppUseCaseFactory INSTANCE = new SaveUserAppUseCaseFactory();

    public SaveUserAppUseCaseFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object argument) {
        Scope scope = (Scope) receiver;
        ParametersHolder parameters = (ParametersHolder) argument;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // The repository type lives in the feature package; without a reachable binding for it,
        // get throws before the use case exists.
        return new SaveUserAppUseCaseImpl((UserAppRepository) scope.get(Reflection.getOrCreateKotlinClass(UserAppRepository.class), null, null));
    }
}
