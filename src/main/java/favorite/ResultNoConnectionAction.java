package favorite;

import app.detail.ResultHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * No-connection action of the favourite request: unitResult gets an ExceptionResult without an
 * exception.
 */
public final class ResultNoConnectionAction extends Lambda implements Function0 {
    public final SelectFavoriteViewModel viewModel;

    @Override
    public Object invoke() {
        ResultHelper.postError(null, 1, this.viewModel.unitResult);
        return Unit.INSTANCE;
    }

    public ResultNoConnectionAction(SelectFavoriteViewModel selectFavoriteViewModel) {
        super(0);
        this.viewModel = selectFavoriteViewModel;
    }
}
