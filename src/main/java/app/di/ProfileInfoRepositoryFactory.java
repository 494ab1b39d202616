/*
 * Builds the ProfileInfoRepositoryImpl behind Koin's ProfileInfoRepository binding, backed by the
 * GetChildrenRepository that the resolving scope returns.
 */
package app.di;

import app.domain.repository.GetChildrenRepository;
import app.profile.ProfileInfoRepositoryImpl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ProfileInfoRepositoryFactory extends Lambda implements Function2 {
    public static final ProfileInfoRepositoryFactory INSTANCE = new ProfileInfoRepositoryFactory();

    public ProfileInfoRepositoryFactory() {
        // Arity 2 matches Koin's definition signature of scope plus parameters.
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object argument) {
        Scope scope = (Scope) receiver;
        ParametersHolder parameters = (ParametersHolder) argument;
        // Null arguments throw here, before the scope is used.
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // No qualifier or parameters are passed, so the unnamed GetChildrenRepository binding is
        // used as is.
        return new ProfileInfoRepositoryImpl((GetChildrenRepository) scope.get(Reflection.getOrCreateKotlinClass(GetChildrenRepository.class), null, null));
    }
}
