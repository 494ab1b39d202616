/*
 * Handles the delete key in the code fields, with the behaviour picked by the mode given at
 * construction. Mode 0 watches etCode4 and moves focus to etCode3; any other mode checks etCode1
 * and requests focus on etCode1 itself. Both branches return false, so the key event is never
 * consumed and the field's own delete handling still runs.
 */
package setcode;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import com.norlerel.R;
import com.norlerel.app.ui.login.setCode.SetCodeFragment;

import kotlin.jvm.internal.Intrinsics;

public final class BackspaceFocusListener implements View.OnKeyListener {
    public final SetCodeFragment fragment;
    public final int mode;

    public BackspaceFocusListener(SetCodeFragment setCodeFragment, int i) {
        this.mode = i;
        this.fragment = setCodeFragment;
    }

    // Key code 67 is KeyEvent.KEYCODE_DEL
    @Override // android.view.View.OnKeyListener
    public final boolean onKey(View view, int i, KeyEvent event) {
        switch (this.mode) {
            case 0:
                SetCodeFragment owner = this.fragment;
                int i2 = SetCodeFragment.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // length() <= 1 covers a field that is empty or holds one digit. The key action is
                // not checked, so both the press and the release of delete reach this test.
                if (i == 67 && ((EditText) owner.findCachedView(R.id.etCode4)).getText().toString().length() <= 1) {
                    ((EditText) owner.findCachedView(R.id.etCode3)).requestFocus();
                    return false;
                }
                return false;
            default:
                SetCodeFragment owner2 = this.fragment;
                int i3 = SetCodeFragment.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(owner2, "this$0");
                if (i == 67 && ((EditText) owner2.findCachedView(R.id.etCode1)).getText().toString().length() <= 1) {
                    ((EditText) owner2.findCachedView(R.id.etCode1)).requestFocus();
                    return false;
                }
                return false;
        }
    }
}
