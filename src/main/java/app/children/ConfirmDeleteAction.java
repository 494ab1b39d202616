/*
 * Confirm-button action of the delete dialog built in ChildListViewModel's onDelete. It closes the
 * dialog, then passes the view model's executeUseCaseWithDialog a KidDeleteChildCoroutine for the
 * child at childPosition. Along with it go the callbacks that write to deleteState and a
 * KidRemoveAtIndexLambda for the same position.
 */
package app.children;

import app.ui.dialog.ActionDialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class ConfirmDeleteAction extends Lambda implements Function0 {
    public final int childPosition;
    public final Ref.ObjectRef<ActionDialogFragment> dialogRef;
    public final ChildListViewModel viewModel;

    @Override
    public Object invoke() {
        ActionDialogFragment dialog =
                dialogRef.element;
        // The holder is filled only after the dialog is constructed, so it is read at click time
        // and skipped if still empty.
        if (dialog != null) {
            dialog.dismiss();
        }

        viewModel.executeUseCaseWithDialog(
                new KidDeleteChildCoroutine(viewModel, childPosition, null),
                new ClearDeleteStateAction(viewModel),
                new DeleteErrorHandler(viewModel),
                new KidRemoveAtIndexLambda(viewModel, childPosition),
                new DeleteFailureHandler(viewModel)
        );
        return Unit.INSTANCE;
    }

    public ConfirmDeleteAction(Ref.ObjectRef<ActionDialogFragment> dialogRef,
                               ChildListViewModel viewModel, int childPosition) {
        super(0);
        this.dialogRef = dialogRef;
        this.viewModel = viewModel;
        this.childPosition = childPosition;
    }
}
