/*
 * Advances focus to the second code field once a single character is typed into the watched field.
 * The other TextWatcher callbacks only check their argument for null.
 */
package setcode;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.norlerel.R;
import com.norlerel.app.ui.login.setCode.SetCodeFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ForwardToSecondWatcher implements TextWatcher {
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
        // Only an insertion of exactly one character counts. Typing "3" gives 1 and moves focus to
        // etCode2; a deletion gives 0 and a multi-character paste gives more, and neither moves
        // focus.
        if (i3 == 1) {
            ((EditText) this.fragment.findCachedView(R.id.etCode2)).requestFocus();
        }
    }

    public ForwardToSecondWatcher(SetCodeFragment setCodeFragment) {
        this.fragment = setCodeFragment;
    }
}
