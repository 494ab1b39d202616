/*
 * Error callback for the phone number request. It casts its argument to Exception, rejects null,
 * passes it with the view model's state to ResultHelper.postError, and returns Unit.
 */
package ui.login;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SendCodeErrorHandler extends Lambda implements Function1 {
    public final LoginViewModel viewModel;

    public SendCodeErrorHandler(LoginViewModel loginViewModel) {
        super(1);
        this.viewModel = loginViewModel;
    }

    @Override
    public Object invoke(Object p0) {

        Exception exception = (Exception) p0;
        Intrinsics.checkNotNullParameter(exception, "e");
        app.detail.ResultHelper.postError(exception, viewModel.state);
        return Unit.INSTANCE;
    }
}
