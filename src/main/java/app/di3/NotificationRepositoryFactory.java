package app.di3;

import app.api.ProfileApi;
import app.repository.GetChildrenRepositoryImple;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Yields a new GetChildrenRepositoryImpl on each lookup, sharing the unqualified ProfileApi
 * singleton registered in NetworkModule.
 */
public final class NotificationRepositoryFactory extends Lambda implements Function2 {
    public static final NotificationRepositoryFactory INSTANCE = new NotificationRepositoryFactory();

    public NotificationRepositoryFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object params) {
        Scope scope = (Scope) obj;
        ParametersHolder parameters = (ParametersHolder) params;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "it");
        return new GetChildrenRepositoryImple((ProfileApi) scope.get(Reflection.getOrCreateKotlinClass(ProfileApi.class), null, null));
    }
}
