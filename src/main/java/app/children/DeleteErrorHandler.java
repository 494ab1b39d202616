/*
 * Exception callback for the child delete. After rejecting a null or non-Exception argument, it
 * reports the exception in deleteState through ResultHelper.postError, as ChildrenErrorHandler
 * does for the load state.
 */
package app.children;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DeleteErrorHandler extends Lambda implements Function1 {
    public final ChildListViewModel viewModel;

    @Override
    public Object invoke(Object p1) {
        Intrinsics.checkNotNullParameter((Exception) p1, "e");
        app.detail.ResultHelper.postError((Exception) p1,
                viewModel.deleteState);
        return Unit.INSTANCE;
    }

    public DeleteErrorHandler(ChildListViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
}
