package app.ui.setting;

import kotlin.jvm.functions.Function0;
import app.ui.action.ActionDialogFragment;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class DismissDialogAction extends Lambda implements Function0 {
    public final xa.p<ActionDialogFragment> ref;

    @Override
    public Object invoke() {
        // The reference is read when the action runs, not at construction, so a dialog assigned
        // later is still dismissed. If none is set yet, the action does nothing.
        ActionDialogFragment actionDialogFragment = (ActionDialogFragment) ref.c;
        if (actionDialogFragment != null) {
            actionDialogFragment.dismiss();
        }
        return Unit.INSTANCE;
    }

    public DismissDialogAction(xa.p<ActionDialogFragment> dialogRef) {
        super(0);
        this.ref = dialogRef;
    }
}
