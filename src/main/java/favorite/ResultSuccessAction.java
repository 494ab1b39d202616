package favorite;

import app.detail.ResultHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Completion callback for the unit request. It reports into unitResult and returns VoidResult as
 * its unit value.
 */
public final class ResultSuccessAction extends Lambda implements Function0 {
    public final SelectFavoriteViewModel viewModel;

    @Override
    public Object invoke() {
        ResultHelper.postError(null, 1, this.viewModel.unitResult);
        return Unit.INSTANCE;
    }

    public ResultSuccessAction(SelectFavoriteViewModel selectFavoriteViewModel) {
        super(0);
        this.viewModel = selectFavoriteViewModel;
    }
}
