package app.videodetail;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.detail.ResultHelper;

/**
 * No-connection action of the rating sent by updateStatus: actionState gets an ExceptionResult
 * without an exception.
 */
public final class ShowRetryAction extends Lambda implements Function0 {

    public final VideoDetailViewModel viewModel;

    public ShowRetryAction(VideoDetailViewModel videoDetailViewModel) {
        super(0);
        this.viewModel = videoDetailViewModel;
    }

    @Override
    public Object invoke() {
        // Posts to actionState, so the page-load state in loadState is left untouched.
        ResultHelper.postError(null, 1, this.viewModel.actionState);
        return Unit.INSTANCE;
    }
}
