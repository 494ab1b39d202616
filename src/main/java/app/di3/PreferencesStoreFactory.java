/*
 * Koin definition lambda that builds a new PreferencesStore from the Android context registered
 * with Koin. The parameter holder is checked and then unused.
 */
package app.di3;

import kotlin.jvm.functions.Function2;
import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.parameter.ParametersHolder;
import preferences.PreferencesStore;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.scope.Scope;

public final class PreferencesStoreFactory extends Lambda implements Function2 {
    public static final PreferencesStoreFactory INSTANCE = new PreferencesStoreFactory();

    public PreferencesStoreFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object args) {
        Scope single = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) args;
        Intrinsics.checkNotNullParameter(single, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Koin throws here if Koin was started without an Android context.
        return new PreferencesStore(ModuleExtKt.androidContext(single));
    }
}
