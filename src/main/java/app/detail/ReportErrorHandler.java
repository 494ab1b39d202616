package app.detail;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
public final class ReportErrorHandler extends Lambda implements Function1 {
    public final AppDetailViewModel $viewModel;

    public ReportErrorHandler(AppDetailViewModel appDetailViewModel) {
        super(1);
        this.$viewModel = appDetailViewModel;
    }

    /**
     * The argument must be an Exception, or the cast fails. It is passed with detailState to
     * ResultHelper.postError.
     */
    @Override
    public Object invoke(Object obj) {
        Exception exc = (Exception) obj;
        Intrinsics.checkNotNullParameter(exc, "e");
        app.detail.ResultHelper.postError(exc, this.$viewModel.detailState);
        return Unit.INSTANCE;
    }
}
