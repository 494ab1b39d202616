package app.di3;

import functions.BinaryFunction;
import image.ImageLoader;
import app.data.local.UserPreferences;
import params.InjectionParameters;
import runtime.FunctionBase;
import runtime.NullChecks;
import scope.DependencyScope;

/**
 * Builds UserPreferences from the scope's context.
 */
public final class LocalStoreProvider extends FunctionBase implements BinaryFunction {
    public static final LocalStoreProvider INSTANCE = new LocalStoreProvider();

    public LocalStoreProvider() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object args) {
        DependencyScope single = (DependencyScope) receiver;
        InjectionParameters it = (InjectionParameters) args;
        NullChecks.checkParameter(single, "$this$single");
        NullChecks.checkParameter(it, "it");
        // DatabaseModuleDefinition registers this as a singleton, so this runs at most once per
        // root scope.
        return new UserPreferences(ImageLoader.getContext(single));
    }
}
