/*
 * Koin definition lambda that builds a CombinedUseCase from three dependencies resolved in the
 * invoking scope: the content API, the session store and the user preferences.
 */
package app.di3;

import app.api.AppContentApi;
import kotlin.jvm.functions.Function2;
import app.data.local.UserPreferences;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.scope.Scope;
import app.data.session.SessionStore;
import usecase.CombinedUseCase;

public final class CombinedUseCaseFactory extends Lambda implements Function2 {
    public static final CombinedUseCaseFactory INSTANCE = new CombinedUseCaseFactory();

    public CombinedUseCaseFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object args) {
        Scope single = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) args;
        Intrinsics.checkNotNullParameter(single, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // The lookups run left to right, and if one type has no definition Koin throws before the
        // use case exists. SessionStore is registered as a factory, so each call gets a fresh
        // store.
        return new CombinedUseCase((AppContentApi) single.get(Reflection.getOrCreateKotlinClass(AppContentApi.class), null, null), (SessionStore) single.get(Reflection.getOrCreateKotlinClass(SessionStore.class), null, null), (UserPreferences) single.get(Reflection.getOrCreateKotlinClass(UserPreferences.class), null, null));
    }
}
