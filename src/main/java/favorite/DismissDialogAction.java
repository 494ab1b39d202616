/*
 * Dismisses the view model's loading dialog if one exists; launchRequest passes a new instance to
 * each LoadingDialogFragment it creates. A null dialog is skipped, so a call before any request
 * does nothing.
 */
package favorite;

import androidx.fragment.app.DialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DismissDialogAction extends Lambda implements Function0 {
    public final SelectFavoriteViewModel viewModel;

    @Override
    public Object invoke() {
        DialogFragment dialog = this.viewModel.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        return Unit.INSTANCE;
    }

    public DismissDialogAction(SelectFavoriteViewModel selectFavoriteViewModel) {
        super(0);
        this.viewModel = selectFavoriteViewModel;
    }
}
