/*
 * Moves focus from the third code field to the second when delete is pressed while the third holds
 * at most one character. It returns false so the key still goes through the field's normal
 * handling.
 */
package setcode;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import com.norlerel.R;
import com.norlerel.app.ui.login.setCode.SetCodeFragment;

import kotlin.jvm.internal.Intrinsics;

public final class BackspaceToSecondListener implements View.OnKeyListener {
    public final SetCodeFragment fragment;

    // Key code 67 is KeyEvent.KEYCODE_DEL
    @Override // android.view.View.OnKeyListener
    public final boolean onKey(View view, int i, KeyEvent event) {
        SetCodeFragment owner = this.fragment;
        int i2 = SetCodeFragment.DEFAULT_INT;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        // For example, with etCode3 holding "5", delete moves focus to etCode2, and the keypress
        // is still handled by the view that received it.
        if (i == 67 && ((EditText) owner.findCachedView(R.id.etCode3)).getText().toString().length() <= 1) {
            ((EditText) owner.findCachedView(R.id.etCode2)).requestFocus();
            return false;
        }
        return false;
    }

    public BackspaceToSecondListener(SetCodeFragment setCodeFragment) {
        this.fragment = setCodeFragment;
    }
}
