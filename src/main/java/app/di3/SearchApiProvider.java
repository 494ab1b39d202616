package app.di3;

import app.api.SearchApi;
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
 * Creates the SearchApi service from a named RetrofitInstance.
 */
public final class SearchApiProvider extends FunctionBase implements BinaryFunction {
    public static final SearchApiProvider INSTANCE = new SearchApiProvider();

    public SearchApiProvider() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object args) {
        DependencyScope single = (DependencyScope) receiver;
        InjectionParameters it = (InjectionParameters) args;
        NullChecks.checkParameter(single, "$this$single");
        NullChecks.checkParameter(it, "it");
        // The qualifier must match the name the RetrofitInstance was registered under, exactly and
        // case for case. A different name resolves some other instance or none.
        DependencyQualifier named = ImageLoader.named("RetrofitSearchApi");
        Object create = ((RetrofitInstance) single.get(ClassReferences.of(RetrofitInstance.class), named, null)).create(SearchApi.class);
        return (SearchApi) create;
    }
}
