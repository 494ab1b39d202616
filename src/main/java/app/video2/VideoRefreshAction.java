package app.video2;

import na.m_2;

import app.detail.ResultHelper;

import xa.g_2;

/**
 * Posts a loading state into videoResult each time it runs.
 */
public final class VideoRefreshAction extends g_2 implements wa.a_2 {
    public final VideoViewModel viewModel;

    public VideoRefreshAction(VideoViewModel viewModel) {
        super(0);
        this.viewModel = viewModel;
    }

    @Override
    public Object a() {
        ResultHelper.postLoading(null, 1, viewModel.videoResult);
        return m_2.a;
    }
}
