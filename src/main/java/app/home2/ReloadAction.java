package app.home2;

import app.detail.ResultHelper;

import na.m_2;

import wa.a_2;

import xa.g_2;

public final class ReloadAction extends g_2 implements a_2 {

    public final HomeViewModel viewModel;

    public ReloadAction(HomeViewModel homeViewModel) {
        super(0);
        viewModel = homeViewModel;
    }

    /**
     * Passed as the second argument of executeUseCaseWithConnectionCheck in loadHome; it writes to
     * the shared resultState.
     */
    @Override
    public Object a() {
        ResultHelper.postError$default(null, 1, viewModel.resultState);
        return m_2.a;
    }
}
