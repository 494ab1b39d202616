package favorite;

import androidx.fragment.app.DialogFragment;

import core.VoidResult;
import fn.NullaryFunction;
import runtime.LambdaBase;

public final class DismissDialogAction extends LambdaBase implements NullaryFunction {
    public final SelectFavoriteViewModel viewModel;

    @Override
    public Object invoke() {
        // The dialog field stays null until something assigns it, so dismissing is skipped in that
        // case instead of throwing.
        DialogFragment dialog = this.viewModel.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        return VoidResult.INSTANCE;
    }

    public DismissDialogAction(SelectFavoriteViewModel selectFavoriteViewModel) {
        super(0);
        this.viewModel = selectFavoriteViewModel;
    }
}
