package app.ui.comments;

import app.detail.ResultHelper;

public final class LoadSuccessHandler extends xa.g_2 implements wa.a_2 {
    public final CommentViewModel viewModel;

    /**
     * Passes a null exception to ResultHelper.postError for commentsState, mirroring
     * SubmitSuccessHandler for submitState.
     */
    @Override
    public Object a() {
        ResultHelper.postError(null, 1, this.viewModel.commentsState);
        return na.m_2.a;
    }

    public LoadSuccessHandler(CommentViewModel viewModel) {
        super(0);
        this.viewModel = viewModel;
    }
}
