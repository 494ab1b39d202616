/*
 * Error callback that passes the exception it receives to ResultHelper.postError with unitResult,
 * the stream the view model observes through unitObserver. The Kotlin null check rejects a null
 * exception first.
 */
package favorite;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ResultErrorHandler extends Lambda implements Function1 {
    public final SelectFavoriteViewModel viewModel;

    @Override
    public Object invoke(Object obj) {
        Exception exc = (Exception) obj;
        Intrinsics.checkNotNullParameter(exc, "e");
        app.detail.ResultHelper.postError(exc, this.viewModel.unitResult);
        return Unit.INSTANCE;
    }

    public ResultErrorHandler(SelectFavoriteViewModel selectFavoriteViewModel) {
        super(1);
        this.viewModel = selectFavoriteViewModel;
    }
}
