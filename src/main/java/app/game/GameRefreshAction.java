package app.game;

import na.m_2;

import app.detail.ResultHelper;

import xa.g_2;

/**
 * Posts a loading state into gameResult each time it runs.
 */
public final class GameRefreshAction extends g_2 implements wa.a_2 {
    public final GameViewModel viewModel;

    public GameRefreshAction(GameViewModel viewModel) {
        super(0);
        this.viewModel = viewModel;
    }

    @Override
    public Object a() {
        ResultHelper.postLoading(null, 1, viewModel.gameResult);
        return m_2.a;
    }
}
