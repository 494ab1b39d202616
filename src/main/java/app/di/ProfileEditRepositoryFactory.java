/*
 * Koin factory for ProfileEditRepository: it resolves an EditUserProfileRepository from the
 * requesting scope and wraps it in a new ProfileEditRepositoryImpl.
 */
package app.di;

import app.category.ProfileEditRepositoryImpl;
import app.domain.repository.EditUserProfileRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ProfileEditRepositoryFactory extends Lambda implements Function2 {
    /**
     * One reused instance; nothing is stored between calls.
     */
    public static final ProfileEditRepositoryFactory INSTANCE = new ProfileEditRepositoryFactory();

    public ProfileEditRepositoryFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object argument) {
        Scope scope = (Scope) receiver;
        ParametersHolder parameters = (ParametersHolder) argument;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Every lookup gets a new wrapper, but the inner repository is whatever its own binding
        // returns, which may be shared.
        return new ProfileEditRepositoryImpl((EditUserProfileRepository) scope.get(Reflection.getOrCreateKotlinClass(EditUserProfileRepository.class), null, null));
    }
}
