/*
 * Watches text in the phone number field. It hands the view, cast to EditText, to EditTextWatcher
 * and keeps the ref and fragment it was created with. The view must be an EditText, or the cast
 * throws.
 */
package ui.login;

import android.view.View;
import android.widget.EditText;

import com.norlerel.app.ui.login.GetMobileFragment;

import kotlin.jvm.internal.Intrinsics;

import util.EditTextWatcher;

import kotlin.jvm.internal.Ref;

public final class PhoneInputWatcher extends EditTextWatcher {
    public final Ref.ObjectRef owner;
    public final GetMobileFragment fragment;

    public PhoneInputWatcher(Ref.ObjectRef ref, GetMobileFragment getMobileFragment, View view) {
        super((EditText) view);
        this.owner = ref;
        this.fragment = getMobileFragment;
        Intrinsics.checkNotNullExpressionValue((EditText) view, "edtTxtPhoneNumber");
    }
}
