/*
 * Koin definition lambda that builds a new ActionCommentRepositoryImpl on the ProfileApi resolved
 * without qualifier or parameters from the invoking scope. The parameter holder is null-checked
 * only.
 */
package app.di3;

import app.api.ProfileApi;
import app.data.local2.ActionCommentRepositoryImpl;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.scope.Scope;

public final class ProfileViewModelFactory extends Lambda implements Function2 {
    public static final ProfileViewModelFactory INSTANCE = new ProfileViewModelFactory();

    public ProfileViewModelFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object args) {
        Scope single = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) args;
        Intrinsics.checkNotNullParameter(single, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Koin throws if ProfileApi has no definition in this scope, so no repository is returned.
        return new ActionCommentRepositoryImpl((ProfileApi) single.get(Reflection.getOrCreateKotlinClass(ProfileApi.class), null, null));
    }
}
