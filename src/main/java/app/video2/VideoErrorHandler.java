package app.video2;

import na.m_2;

import wa.l_2;

import xa.f_2;
import xa.g_2;

/**
 * The argument must be an Exception, or the cast fails. The error is handed on together with
 * videoResult.
 */
public final class VideoErrorHandler extends g_2 implements l_2 {
    public final VideoViewModel viewModel;

    public VideoErrorHandler(VideoViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object error) {
        Exception e = (Exception) error;
        f_2.e(e, "e");
        com.google.android.exoplayer2.d_2.b(e, viewModel.videoResult);
        return m_2.a;
    }
}
