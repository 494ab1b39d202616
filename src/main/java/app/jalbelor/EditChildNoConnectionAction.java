/*
 * A zero-argument callback bound to one ChildViewModel. When invoked, it reports a failure that
 * carries no exception object into that model's deleteResult. EditChildErrorHandler, by contrast,
 * forwards the exception it receives.
 */
package app.jalbelor;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.detail.ResultHelper;

/**
 * Takes no argument. Calls ResultHelper.postError on deleteResult and returns Unit.
 */
public final class EditChildNoConnectionAction extends Lambda implements Function0 {
    public final ChildViewModel viewModel;

    public EditChildNoConnectionAction(ChildViewModel childViewModel) {
        // Arity 0 matches the empty invoke below.
        super(0);
        this.viewModel = childViewModel;
    }

    @Override
    public Object invoke() {
        ResultHelper.postError(null, 1, this.viewModel.deleteResult);
        return Unit.INSTANCE;
    }
}
