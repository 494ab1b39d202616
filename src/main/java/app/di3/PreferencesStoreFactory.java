package app.di3;

import functions.BinaryFunction;
import image.ImageLoader;
import params.InjectionParameters;
import preferences.PreferencesStore;
import runtime.FunctionBase;
import runtime.NullChecks;
import scope.DependencyScope;

/**
 * Each call builds a new PreferencesStore from the scope's context.
 */
public final class PreferencesStoreFactory extends FunctionBase implements BinaryFunction {
    public static final PreferencesStoreFactory INSTANCE = new PreferencesStoreFactory();

    public PreferencesStoreFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object args) {
        DependencyScope single = (DependencyScope) receiver;
        InjectionParameters it = (InjectionParameters) args;
        NullChecks.checkParameter(single, "$this$factory");
        NullChecks.checkParameter(it, "it");
        // The context comes from the scope, so an Android context must already be registered
        // there.
        return new PreferencesStore(ImageLoader.getContext(single));
    }
}
