/*
 * Function1 that receives an exception and posts it as an error into the ChildViewModel's
 * childResult through ResultHelper.postError.
 */
package app.jalbelor;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class ErrorHandler extends Lambda implements Function1 {
    public final ChildViewModel viewModel;

    @Override
    public Object invoke(Object p1) {
        // The generic entry point casts its argument, so passing something that is not an
        // Exception throws a ClassCastException.
        this.invoke((Exception) p1);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull Exception e) {
        Intrinsics.checkNotNullParameter(e, "e");
        app.detail.ResultHelper.postError(e, this.viewModel.childResult);
    }

    public ErrorHandler(ChildViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
}
