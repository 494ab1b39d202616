/*
 * Function0 that calls ResultHelper.postError with a null exception, the value 1 and
 * childrenState. It returns Unit because a Kotlin function must yield a value.
 */
package app.children;

import app.detail.ResultHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ClearChildrenStateAction extends Lambda implements Function0 {
    public final ChildListViewModel viewModel;

    @Override
    public Object invoke() {
        ResultHelper.postError(null, 1,
                viewModel.childrenState);
        return Unit.INSTANCE;
    }

    public ClearChildrenStateAction(ChildListViewModel viewModel) {
        super(0);
        this.viewModel = viewModel;
    }
}
