package app.ui.setting;

import app.ui.action.ActionDialogFragment;

import na.m_2;

import xa.g_2;
import xa.p;

public final class DismissDialogAction extends g_2 implements wa.a_2 {
    public final p<ActionDialogFragment> ref;

    @Override
    public Object a() {
        // The reference is read when the action runs, not at construction, so a dialog assigned
        // later is still dismissed. If none is set yet, the action does nothing.
        ActionDialogFragment actionDialogFragment = (ActionDialogFragment) ref.c;
        if (actionDialogFragment != null) {
            actionDialogFragment.dismiss();
        }
        return m_2.a;
    }

    public DismissDialogAction(p<ActionDialogFragment> dialogRef) {
        super(0);
        this.ref = dialogRef;
    }
}
