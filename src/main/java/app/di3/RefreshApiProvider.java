package app.di3;

import app.api.RefreshTokenApi;
import functions.BinaryFunction;
import image.ImageLoader;
import params.InjectionParameters;
import qualifier.DependencyQualifier;
import rest.RetrofitInstance;
import runtime.ClassReferences;
import runtime.FunctionBase;
import runtime.NullChecks;
import scope.DependencyScope;

/**
 * Creates the RefreshTokenApi service from a named RetrofitInstance.
 */
public final class RefreshApiProvider extends FunctionBase implements BinaryFunction {
    public static final RefreshApiProvider INSTANCE = new RefreshApiProvider();

    public RefreshApiProvider() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object args) {
        DependencyScope single = (DependencyScope) receiver;
        InjectionParameters it = (InjectionParameters) args;
        NullChecks.checkParameter(single, "$this$single");
        NullChecks.checkParameter(it, "it");
        // The qualifier is lower camel case, unlike the other API names. It must match the
        // registration exactly, or a different instance is resolved.
        DependencyQualifier named = ImageLoader.named("refreshApi");
        Object create = ((RetrofitInstance) single.get(ClassReferences.of(RetrofitInstance.class), named, null)).create(RefreshTokenApi.class);
        return (RefreshTokenApi) create;
    }
}
