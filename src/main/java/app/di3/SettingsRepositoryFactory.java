/*
 * Each time Koin invokes it, this builds a new EditUserProfileRepositoryImple over the unqualified
 * ProfileApi. DataModule binds it to EditUserProfileRepository as a factory definition.
 */
package app.di3;

import app.api.ProfileApi;
import app.repository.EditUserProfileRepositoryImple;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class SettingsRepositoryFactory extends Lambda implements Function2 {
    /**
     * Holds no state, so one shared object serves as the definition.
     */
    public static final SettingsRepositoryFactory INSTANCE = new SettingsRepositoryFactory();

    public SettingsRepositoryFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object params) {
        Scope scope = (Scope) obj;
        ParametersHolder parameters = (ParametersHolder) params;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Resolution throws if no unqualified ProfileApi is defined. Otherwise every repository
        // wraps NetworkModule's single ProfileApi.
        return new EditUserProfileRepositoryImple((ProfileApi) scope.get(Reflection.getOrCreateKotlinClass(ProfileApi.class), null, null));
    }
}
