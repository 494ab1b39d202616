/*
 * Koin definition lambda that turns the Retrofit registered under "RetrofitProfileApi" into a
 * ProfileApi implementation. Several use-case factories in this package resolve that type
 * unqualified.
 */
package app.di3;

import app.api.ProfileApi;
import kotlin.jvm.functions.Function2;
import org.koin.core.qualifier.QualifierKt;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.Qualifier;
import retrofit2.Retrofit;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.scope.Scope;

public final class ProfileApiProvider extends Lambda implements Function2 {
    public static final ProfileApiProvider INSTANCE = new ProfileApiProvider();

    public ProfileApiProvider() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object args) {
        Scope single = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) args;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        Qualifier named = QualifierKt.named("RetrofitProfileApi");
        // Koin throws if no Retrofit carries that qualifier. Retrofit.create returns a dynamic
        // proxy and throws IllegalArgumentException if ProfileApi is not an interface.
        Object create = ((Retrofit) single.get(Reflection.getOrCreateKotlinClass(Retrofit.class), named, null)).create(ProfileApi.class);
        return (ProfileApi) create;
    }
}
