package app.videodetail;

import app.detail.ResultHelper;

public final class ShowRetryAction extends xa.g_2 implements wa.a_2 {

    public final VideoDetailViewModel viewModel;

    public ShowRetryAction(VideoDetailViewModel videoDetailViewModel) {
        super(0);
        this.viewModel = videoDetailViewModel;
    }

    @Override
    public Object a() {
        // Posts to actionState, so the page-load state in loadState is left untouched.
        ResultHelper.postError$default(null, 1, this.viewModel.actionState);
        return na.m_2.a;
    }
}
