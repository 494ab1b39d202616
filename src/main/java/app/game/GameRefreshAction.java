/*
 * Zero-argument callback that marks the game load as in progress: it passes null, the value 1 and
 * the view model's gameResult to ResultHelper.postLoading, then returns Unit.
 */
package app.game;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import app.detail.ResultHelper;

import kotlin.jvm.internal.Lambda;

public final class GameRefreshAction extends Lambda implements Function0 {
    public final GameViewModel viewModel;

    public GameRefreshAction(GameViewModel viewModel) {
        super(0);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke() {
        ResultHelper.postLoading(null, 1, viewModel.gameResult);
        return Unit.INSTANCE;
    }
}
