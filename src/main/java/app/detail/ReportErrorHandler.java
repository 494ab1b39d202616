package app.detail;

public final class ReportErrorHandler extends xa.g_2 implements wa.l_2 {
    public final AppDetailViewModel $viewModel;

    public ReportErrorHandler(AppDetailViewModel appDetailViewModel) {
        super(1);
        this.$viewModel = appDetailViewModel;
    }

    /**
     * The argument must be an Exception, or the cast fails. It is passed with detailState to
     * com.google.android.exoplayer2.d_2.b.
     */
    @Override
    public Object invoke(Object obj) {
        Exception exc = (Exception) obj;
        xa.f_2.e(exc, "e");
        com.google.android.exoplayer2.d_2.b(exc, this.$viewModel.detailState);
        return na.m_2.a;
    }
}
