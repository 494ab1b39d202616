package app.ui.video;

import app.detail.ResultHelper;

import na.m_2;

import xa.g_2;

/**
 * Zero-argument callback, per super(0). It updates the given view model's itemsState.
 */
public final class SuccessCallback extends g_2 implements wa.a_2 {
    public final VideoViewModel viewModel;

    @Override
    public Object a() {
        ResultHelper.postError(null, 1, this.viewModel.itemsState);
        return m_2.a;
    }

    public SuccessCallback(VideoViewModel videoViewModel) {
        super(0);
        this.viewModel = videoViewModel;
    }
}
