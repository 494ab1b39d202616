package favorite;

import app.detail.ResultHelper;
import core.VoidResult;
import fn.NullaryFunction;
import runtime.LambdaBase;

/**
 * Completion callback for the unit request. It reports into unitResult and returns VoidResult as
 * its unit value.
 */
public final class ResultSuccessAction extends LambdaBase implements NullaryFunction {
    public final SelectFavoriteViewModel viewModel;

    @Override
    public Object invoke() {
        ResultHelper.postError$default(null, 1, this.viewModel.unitResult);
        return VoidResult.INSTANCE;
    }

    public ResultSuccessAction(SelectFavoriteViewModel selectFavoriteViewModel) {
        super(0);
        this.viewModel = selectFavoriteViewModel;
    }
}
