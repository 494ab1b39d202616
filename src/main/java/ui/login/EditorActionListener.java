/*
 * Lets the keyboard's done action press the confirm button on a login screen. One class serves two
 * fragments: actionType 0 treats the held object as GetMobileFragment, and any other value treats
 * it as SetCodeFragment. The type given to the constructor must match the fragment, or the cast
 * throws.
 */
package ui.login;

import android.view.KeyEvent;
import android.widget.TextView;

import com.norlerel.R;
import com.norlerel.app.ui.login.GetMobileFragment;
import com.norlerel.app.ui.login.setCode.SetCodeFragment;

import app.base.BaseFragment;
import kotlin.jvm.internal.Intrinsics;

public final class EditorActionListener implements TextView.OnEditorActionListener {
    public final int actionType;
    public final Object fragment;

    public EditorActionListener(BaseFragment baseFragment, int i) {
        this.actionType = i;
        this.fragment = baseFragment;
    }

    // Action id 6 is IME "done": it confirms the form.
    @Override
    public final boolean onEditorAction(TextView view, int i, KeyEvent keyEvent) {
        // Both branches return false, so the action is not consumed and the editor's default
        // handling still runs after the click.
        switch (actionType) {
            case 0:
                GetMobileFragment getMobileFragment = (GetMobileFragment) fragment;
                int defaultPosition = GetMobileFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(getMobileFragment, "this$0");
                if (i == 6) {
                    ((TextView) getMobileFragment.findCachedViewById(R.id.btnConfirm)).callOnClick();
                }
                return false;
            default:
                SetCodeFragment setCodeFragment = (SetCodeFragment) fragment;
                int defaultInt = SetCodeFragment.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(setCodeFragment, "this$0");
                if (i == 6) {
                    ((TextView) setCodeFragment.findCachedView(R.id.btnConfirm)).callOnClick();
                }
                return false;
        }
    }
}
