package favorite;

import app.detail.ResultHelper;
import core.VoidResult;
import fn.NullaryFunction;
import runtime.LambdaBase;

/**
 * Completion callback for the children request started in the view model constructor. It reports
 * into childrenResult.
 */
public final class ChildrenSuccessAction extends LambdaBase implements NullaryFunction {
    public final SelectFavoriteViewModel viewModel;

    @Override
    public Object invoke() {
        ResultHelper.postError$default(null, 1, this.viewModel.childrenResult);
        return VoidResult.INSTANCE;
    }

    public ChildrenSuccessAction(SelectFavoriteViewModel selectFavoriteViewModel) {
        super(0);
        this.viewModel = selectFavoriteViewModel;
    }
}
