/*
 * Kotlin one-argument function bound to a VideoRowsViewModel: it passes the given exception,
 * together with that model's resourceLiveData, to ResultHelper.postError and returns Unit.
 */
package app.video;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class VideoRowsErrorHandler extends Lambda implements Function1 {
    public final VideoRowsViewModel viewModel;

    public Object invoke(Object p1) {
        // A non-Exception argument fails this cast, and a null one fails the check after it.
        Exception e = (Exception) p1;
        Intrinsics.checkNotNullParameter(e, "e");
        app.detail.ResultHelper.postError(e, this.viewModel.resourceLiveData);
        return Unit.INSTANCE;
    }

    public VideoRowsErrorHandler(VideoRowsViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
}
