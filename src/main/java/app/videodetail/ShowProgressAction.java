package app.videodetail;

import app.detail.ResultHelper;

public final class ShowProgressAction extends xa.g_2 implements wa.a_2 {

    public final VideoDetailViewModel viewModel;

    public ShowProgressAction(VideoDetailViewModel videoDetailViewModel) {
        super(0);
        this.viewModel = videoDetailViewModel;
    }

    @Override
    public Object a() {
        // Posts to loadState, not actionState, so only the page-load state is updated.
        ResultHelper.postError$default(null, 1, this.viewModel.loadState);
        return na.m_2.a;
    }
}
