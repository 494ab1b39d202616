/*
 * Error callback that hands a non-null Exception and the ProfileViewModel's resultLiveData to
 * ResultHelper.postError, then returns Unit.
 */
package app.profile2;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ReportErrorHandler extends Lambda implements Function1 {
    public final ProfileViewModel viewModel;

    @Override
    public Object invoke(Object p0) {
        Exception e = (Exception) p0;
        Intrinsics.checkNotNullParameter(e, "e");
        app.detail.ResultHelper.postError(e, this.viewModel.resultLiveData);
        return Unit.INSTANCE;
    }

    public ReportErrorHandler(ProfileViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
}
