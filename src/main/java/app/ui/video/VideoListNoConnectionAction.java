/*
 * No-connection callback for a video list load. invoke passes a null exception with the stored
 * view model's itemsState to ResultHelper.postError, then returns Unit because Function0 must
 * return a value.
 */
package app.ui.video;

import kotlin.jvm.functions.Function0;
import app.detail.ResultHelper;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

/**
 * Zero-argument callback, per super(0). It updates the given view model's itemsState.
 */
public final class VideoListNoConnectionAction extends Lambda implements Function0 {
    public final VideoViewModel viewModel;

    @Override
    public Object invoke() {
        ResultHelper.postError(null, 1, this.viewModel.itemsState);
        return Unit.INSTANCE;
    }

    public VideoListNoConnectionAction(VideoViewModel videoViewModel) {
        super(0);
        this.viewModel = videoViewModel;
    }
}
