/*
 * Keeps the caret at the end of the second or fourth code field, chosen by the mode passed to the
 * constructor: 0 selects etCode2, and any other value selects etCode4.
 */
package setcode;

import android.view.View;
import android.widget.EditText;

import com.norlerel.R;
import com.norlerel.app.ui.login.setCode.SetCodeFragment;

import kotlin.jvm.internal.Intrinsics;

public final class EvenCodeFocusListener implements View.OnFocusChangeListener {
    public final SetCodeFragment fragment;
    public final int mode;

    public EvenCodeFocusListener(SetCodeFragment setCodeFragment, int i) {
        this.mode = i;
        this.fragment = setCodeFragment;
    }

    // Moves the cursor to the end of the code field whenever its focus changes
    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z) {
        // Each branch looks up its field through the fragment and calls setSelection with the text
        // length, which places the caret after the last character. For an empty field that
        // position is 0. The boolean flag is not read, so losing focus moves the caret as well.
        switch (this.mode) {
            case 0:
                SetCodeFragment owner = this.fragment;
                int i = SetCodeFragment.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                ((EditText) owner.findCachedView(R.id.etCode2)).setSelection(((EditText) owner.findCachedView(R.id.etCode2)).getText().length());
                return;
            default:
                SetCodeFragment owner2 = this.fragment;
                int i2 = SetCodeFragment.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(owner2, "this$0");
                ((EditText) owner2.findCachedView(R.id.etCode4)).setSelection(((EditText) owner2.findCachedView(R.id.etCode4)).getText().length());
                return;
        }
    }
}
