/*
 * Error callback for the video load: it casts the received value to Exception, rejects null, and
 * passes it to ResultHelper.postError with the view model's videoResult LiveData, then returns
 * Unit.
 */
package app.video2;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class VideoErrorHandler extends Lambda implements Function1 {
    public final VideoViewModel viewModel;

    public VideoErrorHandler(VideoViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object error) {
        Exception e = (Exception) error;
        Intrinsics.checkNotNullParameter(e, "e");
        app.detail.ResultHelper.postError(e, viewModel.videoResult);
        return Unit.INSTANCE;
    }
}
