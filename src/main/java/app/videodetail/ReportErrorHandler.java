package app.videodetail;

public final class ReportErrorHandler extends xa.g_2 implements wa.l_2 {

    public final VideoDetailViewModel viewModel;

    public ReportErrorHandler(VideoDetailViewModel videoDetailViewModel) {
        super(1);
        this.viewModel = videoDetailViewModel;
    }

    @Override
    public Object invoke(Object obj) {
        // Routes the exception into loadState. Any non-Exception argument fails the cast here.
        Exception exc = (Exception) obj;
        xa.f_2.e(exc, "e");
        com.google.android.exoplayer2.d_2.b(exc, this.viewModel.loadState);
        return na.m_2.a;
    }
}
