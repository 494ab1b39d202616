package app.ui.comments;

public final class SubmitErrorHandler extends xa.g_2 implements wa.l_2 {
    public final CommentViewModel viewModel;

    /**
     * A non-Exception value throws ClassCastException. The error is routed into submitState.
     */
    @Override
    public Object invoke(Object value) {
        Exception e = (Exception) value;
        com.google.android.exoplayer2.d_2.b(e, this.viewModel.submitState);
        return na.m_2.a;
    }

    public SubmitErrorHandler(CommentViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
}
