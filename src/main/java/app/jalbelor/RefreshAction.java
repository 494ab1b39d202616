/*
 * No-argument action that calls ResultHelper.postError on the view model's childResult with a null
 * exception and the value 1, then returns Unit.
 */
package app.jalbelor;

import app.detail.ResultHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RefreshAction extends Lambda implements Function0 {
    public final ChildViewModel viewModel;

    @Override
    public Object invoke() {
        ResultHelper.postError(null, 1, this.viewModel.childResult);
        return Unit.INSTANCE;
    }

    public RefreshAction(ChildViewModel viewModel) {
        super(0);
        this.viewModel = viewModel;
    }
}
