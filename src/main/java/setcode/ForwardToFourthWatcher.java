/*
 * Advances focus to the fourth code field as soon as one character is entered in the watched
 * field. It is a TextWatcher holding the SetCodeFragment, and only onTextChanged does anything.
 */
package setcode;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.norlerel.R;
import com.norlerel.app.ui.login.setCode.SetCodeFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ForwardToFourthWatcher implements TextWatcher {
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
        // The last argument counts inserted characters, so typing one digit gives 1 and jumps to
        // etCode4. A deletion gives 0, and pasting several characters gives more than 1; both
        // leave focus where it is.
        if (i3 == 1) {
            ((EditText) this.fragment.findCachedView(R.id.etCode4)).requestFocus();
        }
    }

    public ForwardToFourthWatcher(SetCodeFragment setCodeFragment) {
        this.fragment = setCodeFragment;
    }
}
