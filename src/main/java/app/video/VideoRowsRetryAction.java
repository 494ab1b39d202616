package app.video;

import na.m_2;

import app.detail.ResultHelper;

import xa.g_2;

/**
 * Zero-argument callback that posts an error into the view model's resourceLiveData.
 */
public final class VideoRowsRetryAction extends g_2 implements wa.a_2 {
    public final VideoRowsViewModel viewModel;

    @Override
    public Object a() {
        ResultHelper.postError$default(null, 1, this.viewModel.resourceLiveData);
        return m_2.a;
    }

    public VideoRowsRetryAction(VideoRowsViewModel viewModel) {
        super(0);
        this.viewModel = viewModel;
    }
}
