package app.di3;

import app.api.AppContentApi;
import functions.BinaryFunction;
import params.InjectionParameters;
import app.repository.VideoDetailRepository;
import runtime.ClassReferences;
import runtime.FunctionBase;
import runtime.NullChecks;
import scope.DependencyScope;

public final class VideoDetailFactory extends FunctionBase implements BinaryFunction {
    public static final VideoDetailFactory INSTANCE = new VideoDetailFactory();

    public VideoDetailFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object args) {
        DependencyScope factory = (DependencyScope) receiver;
        InjectionParameters it = (InjectionParameters) args;
        NullChecks.checkParameter(factory, "$this$factory");
        NullChecks.checkParameter(it, "it");
        return new VideoDetailRepository((AppContentApi) factory.get(ClassReferences.of(AppContentApi.class), null, null));
    }
}
