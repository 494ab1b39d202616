/*
 * Zero-argument callback that dismisses the dialog the shared reference holds when it runs, and
 * does nothing if the reference is still empty.
 */
package app.profile3;

import androidx.fragment.app.DialogFragment;

import app.ui.dialog.ActionDialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class DismissDialogAction extends Lambda<Unit> implements Function0<Unit> {
    /**
     * Read when invoke runs, not at construction, so the caller can fill the reference after
     * creating this action.
     */
    public final Ref.ObjectRef<ActionDialogFragment> dialogRef;

    public DismissDialogAction(Ref.ObjectRef<ActionDialogFragment> dialogRef) {
        super(0);
        this.dialogRef = dialogRef;
    }

    @Override
    public Unit invoke() {
        DialogFragment dialog = dialogRef.element;
        if (dialog != null) {
            dialog.dismiss();
        }
        return Unit.INSTANCE;
    }
}
