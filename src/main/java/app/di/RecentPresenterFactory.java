/*
 * Makes a RecentPresenterImpl for each RecentPresenter request, giving it the ListUseCase the same
 * scope resolves.
 */
package app.di;

import app.comment.RecentPresenterImpl;
import app.domain.usecase.ListUseCase;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class RecentPresenterFactory extends Lambda implements Function2 {
    public static final RecentPresenterFactory INSTANCE = new RecentPresenterFactory();

    public RecentPresenterFactory() {
        // Arity 2: scope, then parameters.
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object argument) {
        Scope scope = (Scope) receiver;
        ParametersHolder parameters = (ParametersHolder) argument;
        // Both Koin arguments must be non-null; the parameters are checked here and then dropped.
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // A fresh presenter per lookup, so no two lookups return the same presenter.
        return new RecentPresenterImpl((ListUseCase) scope.get(Reflection.getOrCreateKotlinClass(ListUseCase.class), null, null));
    }
}
