/*
 * Error handler for video loading that hands the Exception to ResultHelper.postError together with
 * the view model's itemsState, then returns Unit.
 */
package app.ui.video;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ErrorCallback extends Lambda implements Function1 {
    public final VideoViewModel viewModel;

    public ErrorCallback(VideoViewModel videoViewModel) {
        super(1);
        this.viewModel = videoViewModel;
    }

    @Override
    public Object invoke(Object obj) {
        // Any argument that is not an Exception fails this cast with ClassCastException.
        Exception e = (Exception) obj;
        app.detail.ResultHelper.postError(e, this.viewModel.itemsState);
        return Unit.INSTANCE;
    }
}
