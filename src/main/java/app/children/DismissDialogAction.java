/*
 * Cancel-button action of the delete confirmation dialog: it only closes the dialog held in the
 * shared reference. The reference is read at call time because the dialog is created after this
 * action, and an empty holder is skipped.
 */
package app.children;

import app.ui.dialog.ActionDialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class DismissDialogAction extends Lambda implements Function0 {
    public final Ref.ObjectRef<ActionDialogFragment> dialogRef;

    @Override
    public Object invoke() {
        ActionDialogFragment dialog =
                dialogRef.element;
        if (dialog != null) {
            dialog.dismiss();
        }
        return Unit.INSTANCE;
    }

    public DismissDialogAction(Ref.ObjectRef<ActionDialogFragment> dialogRef) {
        super(0);
        this.dialogRef = dialogRef;
    }
}
