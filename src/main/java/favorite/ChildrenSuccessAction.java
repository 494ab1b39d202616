package favorite;

import app.detail.ResultHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Completion callback for the children request started in the view model constructor. It reports
 * into childrenResult.
 */
public final class ChildrenSuccessAction extends Lambda implements Function0 {
    public final SelectFavoriteViewModel viewModel;

    @Override
    public Object invoke() {
        ResultHelper.postError(null, 1, this.viewModel.childrenResult);
        return Unit.INSTANCE;
    }

    public ChildrenSuccessAction(SelectFavoriteViewModel selectFavoriteViewModel) {
        super(0);
        this.viewModel = selectFavoriteViewModel;
    }
}
