package app.home2;

import na.m_2;

import wa.l_2;

import xa.g_2;

public final class ErrorHandler extends g_2 implements l_2 {

    public final HomeViewModel viewModel;

    public ErrorHandler(HomeViewModel homeViewModel) {
        super(1);
        viewModel = homeViewModel;
    }

    /**
     * Third argument of executeUseCaseWithConnectionCheck; the cast fails if anything other than
     * an Exception arrives.
     */
    @Override
    public Object invoke(Object obj) {
        Exception exc = (Exception) obj;
        com.google.android.exoplayer2.d_2.b(exc, viewModel.resultState);
        return m_2.a;
    }
}
