package app.search;

import na.m_2;

import wa.l_2;

public final class DownloadErrorLambda extends xa.g_2 implements l_2 {
    public final SearchViewModel viewModel;

    public DownloadErrorLambda(SearchViewModel searchViewModel) {
        super(1);
        this.viewModel = searchViewModel;
    }

    @Override
    public Object invoke(Object obj) {
        // The single argument must be an Exception; anything else fails this cast with
        // ClassCastException.
        Exception exc = (Exception) obj;
        xa.f_2.e(exc, "e");
        com.google.android.exoplayer2.d_2.b(exc, this.viewModel.resultState);
        return m_2.a;
    }
}
