/*
 * Koin definition lambda that creates a new EditChildRepositoryImple on the unqualified ProfileApi
 * from the invoking scope. The parameter holder is checked but never read.
 */
package app.di3;

import app.api.ProfileApi;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import app.repository.EditChildRepositoryImple;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.scope.Scope;

public final class UserUseCaseFactory extends Lambda implements Function2 {
    public static final UserUseCaseFactory INSTANCE = new UserUseCaseFactory();

    public UserUseCaseFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object args) {
        Scope single = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) args;
        Intrinsics.checkNotNullParameter(single, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Koin throws if the scope holds no ProfileApi definition.
        return new EditChildRepositoryImple((ProfileApi) single.get(Reflection.getOrCreateKotlinClass(ProfileApi.class), null, null));
    }
}
