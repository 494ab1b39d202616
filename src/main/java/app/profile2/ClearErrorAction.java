package app.profile2;

import na.m_2;

import app.detail.ResultHelper;

import xa.g_2;

/**
 * Takes no argument, matching super(0), and posts through ResultHelper to the view model's
 * resultLiveData.
 */
public final class ClearErrorAction extends g_2 implements wa.a_2 {
    public final ProfileViewModel viewModel;

    @Override
    public Object a() {
        ResultHelper.postError(null, 1, this.viewModel.resultLiveData);
        return m_2.a;
    }

    public ClearErrorAction(ProfileViewModel viewModel) {
        super(0);
        this.viewModel = viewModel;
    }
}
