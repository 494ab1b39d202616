/*
 * Error callback for the children request that the view model's constructor starts. It passes the
 * exception it receives to ResultHelper.postError with childrenResult, then returns Unit as its
 * Function1 result.
 */
package favorite;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ChildrenErrorHandler extends Lambda implements Function1 {
    public final SelectFavoriteViewModel viewModel;

    @Override
    public Object invoke(Object obj) {
        Exception exc = (Exception) obj;
        Intrinsics.checkNotNullParameter(exc, "e");
        app.detail.ResultHelper.postError(exc, this.viewModel.childrenResult);
        return Unit.INSTANCE;
    }

    public ChildrenErrorHandler(SelectFavoriteViewModel selectFavoriteViewModel) {
        super(1);
        this.viewModel = selectFavoriteViewModel;
    }
}
