/*
 * Koin definition lambda that builds a new AddCommentRepositoryImpl around the AppContentApi
 * resolved without qualifier from the invoking scope. The parameter holder is null-checked and
 * otherwise ignored.
 */
package app.di3;

import app.api.AppContentApi;
import app.data.local2.AddCommentRepositoryImpl;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.scope.Scope;

public final class MainViewModelFactory extends Lambda implements Function2 {
    public static final MainViewModelFactory INSTANCE = new MainViewModelFactory();

    public MainViewModelFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object args) {
        Scope single = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) args;
        Intrinsics.checkNotNullParameter(single, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Koin throws if AppContentApi has no definition in this scope.
        return new AddCommentRepositoryImpl((AppContentApi) single.get(Reflection.getOrCreateKotlinClass(AppContentApi.class), null, null));
    }
}
