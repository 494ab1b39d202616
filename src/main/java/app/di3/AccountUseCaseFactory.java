/*
 * Koin definition lambda that, when invoked with a scope and its parameter holder, resolves the
 * unqualified ProfileApi from that scope and wraps it in a new GetUserAppFavoriteImple. Both
 * arguments are null-checked, and the parameters are not otherwise read.
 */
package app.di3;

import app.api.ProfileApi;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import app.repository.GetUserAppFavoriteImple;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.scope.Scope;

public final class AccountUseCaseFactory extends Lambda implements Function2 {
    public static final AccountUseCaseFactory INSTANCE = new AccountUseCaseFactory();

    public AccountUseCaseFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object args) {
        Scope single = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) args;
        Intrinsics.checkNotNullParameter(single, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Koin throws here if the scope holds no ProfileApi definition, so no repository is built.
        return new GetUserAppFavoriteImple((ProfileApi) single.get(Reflection.getOrCreateKotlinClass(ProfileApi.class), null, null));
    }
}
