package app.videodetail;

import app.base.ErrorState;

import com.norlerel.domain.model.HttpError;

public final class OnHttpErrorHandler extends xa.g_2 implements wa.l_2 {

    public final VideoDetailViewModel viewModel;

    public OnHttpErrorHandler(VideoDetailViewModel videoDetailViewModel) {
        super(1);
        this.viewModel = videoDetailViewModel;
    }

    @Override
    public Object invoke(Object obj) {
        HttpError httpError = (HttpError) obj;
        xa.f_2.e(httpError, "it");
        // The ErrorState carries the HttpError's throwable and goes to actionState. A
        // non-HttpError argument fails the cast.
        this.viewModel.actionState.j(new ErrorState(httpError.getThrowable()));
        return na.m_2.a;
    }
}
