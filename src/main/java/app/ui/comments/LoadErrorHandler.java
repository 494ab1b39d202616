package app.ui.comments;

public final class LoadErrorHandler extends xa.g_2 implements wa.l_2 {
    public final CommentViewModel viewModel;

    /**
     * A non-Exception value throws ClassCastException. The error is routed into commentsState.
     */
    @Override
    public Object invoke(Object value) {
        Exception e = (Exception) value;
        com.google.android.exoplayer2.d_2.b(e, this.viewModel.commentsState);
        return na.m_2.a;
    }

    public LoadErrorHandler(CommentViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
}
