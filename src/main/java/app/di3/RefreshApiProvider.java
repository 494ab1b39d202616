/*
 * Koin definition lambda that turns the Retrofit registered under "refreshApi" into a
 * RefreshTokenApi implementation. The parameter holder is null-checked only.
 */
package app.di3;

import app.api.RefreshTokenApi;
import kotlin.jvm.functions.Function2;
import org.koin.core.qualifier.QualifierKt;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.Qualifier;
import retrofit2.Retrofit;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.scope.Scope;

public final class RefreshApiProvider extends Lambda implements Function2 {
    public static final RefreshApiProvider INSTANCE = new RefreshApiProvider();

    public RefreshApiProvider() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object args) {
        Scope single = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) args;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        Qualifier named = QualifierKt.named("refreshApi");
        // Koin throws if no Retrofit has that qualifier. Retrofit.create returns a dynamic proxy
        // and throws IllegalArgumentException if RefreshTokenApi is not an interface.
        Object create = ((Retrofit) single.get(Reflection.getOrCreateKotlinClass(Retrofit.class), named, null)).create(RefreshTokenApi.class);
        return (RefreshTokenApi) create;
    }
}
