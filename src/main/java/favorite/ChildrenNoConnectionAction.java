package favorite;

import app.detail.ResultHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * No-connection action of the children request started in the view model constructor:
 * childrenResult gets an ExceptionResult without an exception.
 */
public final class ChildrenNoConnectionAction extends Lambda implements Function0 {
    public final SelectFavoriteViewModel viewModel;

    @Override
    public Object invoke() {
        ResultHelper.postError(null, 1, this.viewModel.childrenResult);
        return Unit.INSTANCE;
    }

    public ChildrenNoConnectionAction(SelectFavoriteViewModel selectFavoriteViewModel) {
        super(0);
        this.viewModel = selectFavoriteViewModel;
    }
}
