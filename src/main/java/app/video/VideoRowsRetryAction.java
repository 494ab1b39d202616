/*
 * Kotlin zero-argument function bound to a VideoRowsViewModel; when run, it calls
 * ResultHelper.postError with null, 1 and that model's resourceLiveData, then returns Unit.
 */
package app.video;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import app.detail.ResultHelper;

import kotlin.jvm.internal.Lambda;

public final class VideoRowsRetryAction extends Lambda implements Function0 {
    public final VideoRowsViewModel viewModel;

    @Override
    public Object invoke() {
        ResultHelper.postError(null, 1, this.viewModel.resourceLiveData);
        return Unit.INSTANCE;
    }

    public VideoRowsRetryAction(VideoRowsViewModel viewModel) {
        // super(0) records the zero arity that Function0 expects.
        super(0);
        this.viewModel = viewModel;
    }
}
