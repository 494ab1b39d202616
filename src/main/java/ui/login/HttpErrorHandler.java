/*
 * Callback for HTTP failures of the phone number request. It casts its argument to HttpError,
 * rejects null, publishes an ErrorState holding the error's throwable on the view model's state,
 * and returns Unit.
 */
package ui.login;

import com.norlerel.domain.model.HttpError;

import app.base.ErrorState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HttpErrorHandler extends Lambda implements Function1 {
    public final LoginViewModel viewModel;

    public HttpErrorHandler(LoginViewModel loginViewModel) {
        super(1);
        this.viewModel = loginViewModel;
    }

    @Override
    public Object invoke(Object p0) {

        HttpError httpError = (HttpError) p0;
        Intrinsics.checkNotNullParameter(httpError, "it");
        viewModel.state.setValue(new ErrorState<>(httpError.getThrowable()));
        return Unit.INSTANCE;
    }
}
