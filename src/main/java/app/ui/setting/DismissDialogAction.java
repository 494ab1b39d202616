/*
 * No-argument Kotlin action that dismisses the ActionDialogFragment held in a shared reference, if
 * one is set.
 */
package app.ui.setting;

import kotlin.jvm.functions.Function0;
import app.ui.dialog.ActionDialogFragment;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class DismissDialogAction extends Lambda implements Function0 {
    /**
     * The reference is read at invoke time, so the dialog may be stored in it after this action is
     * built; while it is empty, invoking does nothing.
     */
    public final Ref.ObjectRef<ActionDialogFragment> ref;

    @Override
    public Object invoke() {
        ActionDialogFragment actionDialogFragment = (ActionDialogFragment) ref.element;
        if (actionDialogFragment != null) {
            actionDialogFragment.dismiss();
        }
        return Unit.INSTANCE;
    }

    public DismissDialogAction(Ref.ObjectRef<ActionDialogFragment> dialogRef) {
        super(0);
        this.ref = dialogRef;
    }
}
