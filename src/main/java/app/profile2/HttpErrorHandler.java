/*
 * Callback that turns an HttpError into an ErrorState on the ProfileViewModel's resultLiveData.
 */
package app.profile2;

import com.norlerel.domain.model.HttpError;

import app.base.ErrorState;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HttpErrorHandler extends Lambda implements Function1 {
    public final ProfileViewModel viewModel;

    @Override
    public Object invoke(Object p0) {
        HttpError it = (HttpError) p0;
        // A null argument throws before anything is posted.
        Intrinsics.checkNotNullParameter(it, "it");
        // The ErrorState carries the throwable taken from the HttpError, and setValue replaces the
        // current value.
        this.viewModel.resultLiveData.setValue(new ErrorState<>(it.getThrowable()));
        return Unit.INSTANCE;
    }

    public HttpErrorHandler(ProfileViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
}
