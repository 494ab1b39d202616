/*
 * Moves focus back to the third code field when text in the watched field is removed. It is a
 * TextWatcher bound to a SetCodeFragment; only onTextChanged acts, and the other two callbacks
 * just reject a null argument.
 */
package setcode;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.norlerel.R;
import com.norlerel.app.ui.login.setCode.SetCodeFragment;

import kotlin.jvm.internal.Intrinsics;

public final class BackToThirdWatcher implements TextWatcher {
    public final SetCodeFragment fragment;

    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable s) {
        Intrinsics.checkNotNullParameter(s, "s");
    }

    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        Intrinsics.checkNotNullParameter(s, "s");
    }

    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence s, int i, int i2, int i3) {
        Intrinsics.checkNotNullParameter(s, "s");
        // The last argument counts the new characters. A value of 0 means characters were only
        // removed, for example a backspace clearing the field's single digit, and then focus
        // returns to etCode3.
        if (i3 == 0) {
            this.fragment.getClass();
            ((EditText) this.fragment.findCachedView(R.id.etCode3)).requestFocus();
        }
    }

    public BackToThirdWatcher(SetCodeFragment setCodeFragment) {
        this.fragment = setCodeFragment;
    }
}
