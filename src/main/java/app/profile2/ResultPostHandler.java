package app.profile2;

import na.m_2;

import app.base.LiveSuccess;

import wa.l_2;

import xa.g_2;

public final class ResultPostHandler extends g_2 implements l_2 {
    public final ProfileViewModel viewModel;

    @Override
    public Object invoke(Object obj) {
        // Any argument that is not an m_2 fails this cast before anything reaches resultLiveData.
        m_2 it = (m_2) obj;
        this.viewModel.resultLiveData.j(new LiveSuccess<>(it, null, 2));
        return m_2.a;
    }

    public ResultPostHandler(ProfileViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
}
