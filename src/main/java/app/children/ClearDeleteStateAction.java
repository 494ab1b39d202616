/*
 * Delete-side counterpart of ClearChildrenStateAction: calls ResultHelper.postError with a null
 * exception, the value 1 and deleteState. ConfirmDeleteAction passes it to
 * executeUseCaseWithDialog.
 */
package app.children;

import app.detail.ResultHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ClearDeleteStateAction extends Lambda implements Function0 {
    public final ChildListViewModel viewModel;

    @Override
    public Object invoke() {
        ResultHelper.postError(null, 1,
                viewModel.deleteState);
        return Unit.INSTANCE;
    }

    public ClearDeleteStateAction(ChildListViewModel viewModel) {
        super(0);
        this.viewModel = viewModel;
    }
}
