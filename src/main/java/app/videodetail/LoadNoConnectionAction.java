/*
 * Zero-argument callback for a video detail load with no connection. It reports through loadState,
 * which VideoDetailViewModel watches with the ResultObserver2 it registers when it is constructed.
 */
package app.videodetail;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.detail.ResultHelper;

public final class LoadNoConnectionAction extends Lambda implements Function0 {

    public final VideoDetailViewModel viewModel;

    public LoadNoConnectionAction(VideoDetailViewModel videoDetailViewModel) {
        super(0);
        this.viewModel = videoDetailViewModel;
    }

    @Override
    public Object invoke() {
        // Posts to loadState, not actionState, so only the page-load state is updated.
        ResultHelper.postError(null, 1, this.viewModel.loadState);
        return Unit.INSTANCE;
    }
}
