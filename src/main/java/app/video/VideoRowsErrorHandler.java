package app.video;

import na.m_2;

import wa.l_2;

import xa.f_2;
import xa.g_2;

public final class VideoRowsErrorHandler extends g_2 implements l_2 {
    public final VideoRowsViewModel viewModel;

    public Object invoke(Object p1) {
        // The cast throws ClassCastException for any argument that is not an Exception.
        Exception e = (Exception) p1;
        f_2.e(e, "e");
        com.google.android.exoplayer2.d_2.b(e, this.viewModel.resourceLiveData);
        return m_2.a;
    }

    public VideoRowsErrorHandler(VideoRowsViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
}
