/*
 * No-argument callback that calls ResultHelper.postError on the login view model's state with a
 * null error and 1, then returns Unit.
 */
package ui.login;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.detail.ResultHelper;

public final class ResetLoginStateAction extends Lambda implements Function0 {
    public final LoginViewModel viewModel;

    public ResetLoginStateAction(LoginViewModel loginViewModel) {
        super(0);
        this.viewModel = loginViewModel;
    }

    @Override
    public Object invoke() {
        ResultHelper.postError(null, 1, this.viewModel.state);
        return Unit.INSTANCE;
    }
}
