/*
 * A two-argument Kotlin lambda that Koin calls as a factory body, with the resolving Scope as
 * receiver and the lookup's ParametersHolder as argument. It builds a VideoRowSourceImpl around
 * the scope's MessageUseCase. INSTANCE holds no state, so one shared object serves every lookup.
 */
package app.di;

import app.domain.usecase.MessageUseCase;

import app.videosource.VideoRowSourceImpl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class VideoRowSourceFactory extends Lambda implements Function2 {
    public static final VideoRowSourceFactory INSTANCE = new VideoRowSourceFactory();

    public VideoRowSourceFactory() {
        super(2);
    }

    /**
     * Each call returns a new VideoRowSourceImpl wrapping the MessageUseCase resolved from the
     * scope without a qualifier or parameters.
     */
    @Override
    public Object invoke(Object receiver, Object argument) {
        Scope scope = (Scope) receiver;
        ParametersHolder parameters = (ParametersHolder) argument;
        // A null scope or parameters holder throws here, before anything is resolved.
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // If the scope has no MessageUseCase definition, the lookup throws and no
        // VideoRowSourceImpl is built.
        return new VideoRowSourceImpl((MessageUseCase) scope.get(Reflection.getOrCreateKotlinClass(MessageUseCase.class), null, null));
    }
}
