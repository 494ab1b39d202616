/*
 * Error callback for the game load: it casts the received value to Exception, rejects null, and
 * passes it to ResultHelper.postError together with the view model's gameResult LiveData, then
 * returns Unit.
 */
package app.game;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GameErrorHandler extends Lambda implements Function1 {
    public final GameViewModel viewModel;

    public GameErrorHandler(GameViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object error) {
        Exception e = (Exception) error;
        Intrinsics.checkNotNullParameter(e, "e");
        app.detail.ResultHelper.postError(e, viewModel.gameResult);
        return Unit.INSTANCE;
    }
}
