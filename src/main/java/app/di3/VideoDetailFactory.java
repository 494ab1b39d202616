/*
 * Koin definition lambda that builds a new VideoDetailRepository on the unqualified AppContentApi
 * from the invoking scope. The parameter holder is checked for null only.
 */
package app.di3;

import app.api.AppContentApi;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import app.repository.VideoDetailRepository;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.scope.Scope;

public final class VideoDetailFactory extends Lambda implements Function2 {
    public static final VideoDetailFactory INSTANCE = new VideoDetailFactory();

    public VideoDetailFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object args) {
        Scope factory = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) args;
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Koin throws if the scope cannot resolve an AppContentApi.
        return new VideoDetailRepository((AppContentApi) factory.get(Reflection.getOrCreateKotlinClass(AppContentApi.class), null, null));
    }
}
