/*
 * Advances focus to the third code field once a single character is typed into the watched field.
 * Of the three TextWatcher callbacks, only onTextChanged reacts; the rest reject a null argument.
 */
package setcode;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.norlerel.R;
import com.norlerel.app.ui.login.setCode.SetCodeFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ForwardToThirdWatcher implements TextWatcher {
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
        // The last argument is the number of inserted characters. One typed digit gives 1 and
        // focuses etCode3, while 0 from a deletion or a larger count from a paste keeps focus
        // unchanged.
        if (i3 == 1) {
            ((EditText) this.fragment.findCachedView(R.id.etCode3)).requestFocus();
        }
    }

    public ForwardToThirdWatcher(SetCodeFragment setCodeFragment) {
        this.fragment = setCodeFragment;
    }
}
