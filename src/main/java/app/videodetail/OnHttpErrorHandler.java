/*
 * Callback that reports an HttpError to the screen by posting an ErrorState, built from the
 * error's throwable, to the actionState of the view model it holds.
 */
package app.videodetail;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.base.ErrorState;

import com.norlerel.domain.model.HttpError;

public final class OnHttpErrorHandler extends Lambda implements Function1 {

    public final VideoDetailViewModel viewModel;

    public OnHttpErrorHandler(VideoDetailViewModel videoDetailViewModel) {
        super(1);
        this.viewModel = videoDetailViewModel;
    }

    @Override
    public Object invoke(Object obj) {
        HttpError httpError = (HttpError) obj;
        Intrinsics.checkNotNullParameter(httpError, "it");
        // Only the throwable is passed on; any other data carried by the HttpError is dropped at
        // this point.
        this.viewModel.actionState.postValue(new ErrorState(httpError.getThrowable()));
        return Unit.INSTANCE;
    }
}
