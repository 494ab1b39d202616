package app.ui.comments;

import app.detail.ResultHelper;

public final class SubmitSuccessHandler extends xa.g_2 implements wa.a_2 {
    public final CommentViewModel viewModel;

    /**
     * Passes a null exception to ResultHelper.postError for submitState, the same call
     * LoadSuccessHandler makes for commentsState.
     */
    @Override
    public Object a() {
        ResultHelper.postError(null, 1, this.viewModel.submitState);
        return na.m_2.a;
    }

    public SubmitSuccessHandler(CommentViewModel viewModel) {
        super(0);
        this.viewModel = viewModel;
    }
}
