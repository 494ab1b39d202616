/*
 * Koin definition lambda that builds an AppDetailRepositoryImple from the content API and a
 * session store, both resolved without qualifier from the invoking scope.
 */
package app.di3;

import app.api.AppContentApi;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import app.repository.AppDetailRepositoryImple;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.scope.Scope;
import app.data.session.SessionStore;

public final class SessionUseCaseFactory extends Lambda implements Function2 {
    public static final SessionUseCaseFactory INSTANCE = new SessionUseCaseFactory();

    public SessionUseCaseFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object args) {
        Scope single = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) args;
        Intrinsics.checkNotNullParameter(single, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // SessionStore is registered as a factory in DatabaseModuleDefinition, so each repository
        // built here gets the result of a fresh dao() call.
        return new AppDetailRepositoryImple((AppContentApi) single.get(Reflection.getOrCreateKotlinClass(AppContentApi.class), null, null), (SessionStore) single.get(Reflection.getOrCreateKotlinClass(SessionStore.class), null, null));
    }
}
