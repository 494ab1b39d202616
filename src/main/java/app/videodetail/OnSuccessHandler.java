package app.videodetail;

import app.base.LiveSuccess;

import util.ImageLoader;

public final class OnSuccessHandler extends xa.g_2 implements wa.l_2 {

    public final VideoDetailViewModel viewModel;

    public OnSuccessHandler(VideoDetailViewModel videoDetailViewModel) {
        super(1);
        this.viewModel = videoDetailViewModel;
    }

    @Override
    public Object invoke(Object obj) {
        na.m_2 result = (na.m_2) obj;
        // actionState is updated before the message is shown. The message uses the view model's
        // context.
        this.viewModel.actionState.j(new LiveSuccess(result, null, 2));
        ImageLoader.showMessage(this.viewModel.context, "عملیات موفق آمیز بود");
        return na.m_2.a;
    }
}
