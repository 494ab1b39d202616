package app.jalbelor;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AddChildErrorHandler extends Lambda implements Function1 {
    public final ChildViewModel viewModel;

    public AddChildErrorHandler(ChildViewModel childViewModel) {
        super(1);
        this.viewModel = childViewModel;
    }

    @Override
    public Object invoke(Object obj) {
        // The argument must be an Exception or the cast fails. It is handed to
        // ResultHelper.postError with saveResult.
        Exception exc = (Exception) obj;
        app.detail.ResultHelper.postError(exc, this.viewModel.saveResult);
        return Unit.INSTANCE;
    }
}
