/*
 * Koin definition lambda that builds a new UserPreferences from the Android context registered
 * with Koin. The parameter holder is only null-checked.
 */
package app.di3;

import kotlin.jvm.functions.Function2;
import org.koin.android.ext.koin.ModuleExtKt;
import app.data.local.UserPreferences;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.scope.Scope;

public final class LocalStoreProvider extends Lambda implements Function2 {
    public static final LocalStoreProvider INSTANCE = new LocalStoreProvider();

    public LocalStoreProvider() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object args) {
        Scope single = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) args;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Koin throws here if no Android context was supplied when Koin started.
        return new UserPreferences(ModuleExtKt.androidContext(single));
    }
}
