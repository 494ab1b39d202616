/*
 * Error callback that hands a non-null Exception to ResultHelper.postError together with the view
 * model's loadState, so loading failures surface there.
 */
package app.videodetail;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
public final class ReportErrorHandler extends Lambda implements Function1 {

    public final VideoDetailViewModel viewModel;

    public ReportErrorHandler(VideoDetailViewModel videoDetailViewModel) {
        super(1);
        this.viewModel = videoDetailViewModel;
    }

    @Override
    public Object invoke(Object obj) {
        Exception exc = (Exception) obj;
        Intrinsics.checkNotNullParameter(exc, "e");
        // Unlike ReportRetryErrorHandler, which targets actionState, this handler routes the error
        // to loadState. The helper decides how the error is wrapped.
        app.detail.ResultHelper.postError(exc, this.viewModel.loadState);
        return Unit.INSTANCE;
    }
}
