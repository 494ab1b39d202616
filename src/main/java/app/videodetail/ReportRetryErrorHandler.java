/*
 * Error callback that passes a non-null Exception to ResultHelper.postError with the view model's
 * actionState, so failures of user actions surface there.
 */
package app.videodetail;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
public final class ReportRetryErrorHandler extends Lambda implements Function1 {

    public final VideoDetailViewModel viewModel;

    public ReportRetryErrorHandler(VideoDetailViewModel videoDetailViewModel) {
        super(1);
        this.viewModel = videoDetailViewModel;
    }

    @Override
    public Object invoke(Object obj) {
        Exception exc = (Exception) obj;
        Intrinsics.checkNotNullParameter(exc, "e");
        // Uses the same helper as ReportErrorHandler but with a different target; changing the
        // target changes which observers are told about the failure.
        app.detail.ResultHelper.postError(exc, this.viewModel.actionState);
        return Unit.INSTANCE;
    }
}
