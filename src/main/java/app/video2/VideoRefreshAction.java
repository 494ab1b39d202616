/*
 * Zero-argument callback that marks the video load as in progress: it passes null, the value 1 and
 * the view model's videoResult to ResultHelper.postLoading, then returns Unit.
 */
package app.video2;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import app.detail.ResultHelper;

import kotlin.jvm.internal.Lambda;

public final class VideoRefreshAction extends Lambda implements Function0 {
    public final VideoViewModel viewModel;

    public VideoRefreshAction(VideoViewModel viewModel) {
        super(0);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke() {
        ResultHelper.postLoading(null, 1, viewModel.videoResult);
        return Unit.INSTANCE;
    }
}
