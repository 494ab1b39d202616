package app.ui.video;

import na.m_2;

import wa.l_2;

import xa.g_2;

/**
 * One-argument callback, per super(1). The argument must be an Exception, or the cast throws.
 */
public final class ErrorCallback extends g_2 implements l_2 {
    public final VideoViewModel viewModel;

    public ErrorCallback(VideoViewModel videoViewModel) {
        super(1);
        this.viewModel = videoViewModel;
    }

    @Override
    public Object invoke(Object obj) {
        Exception e = (Exception) obj;
        com.google.android.exoplayer2.d_2.b(e, this.viewModel.itemsState);
        return m_2.a;
    }
}
