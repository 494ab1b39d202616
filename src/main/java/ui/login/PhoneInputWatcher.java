package ui.login;

import android.view.View;
import android.widget.EditText;

import com.norlerel.app.ui.login.GetMobileFragment;

import kotlin.jvm.internal.Intrinsics;

import util.EditTextWatcher;

import xa.n_2;

/**
 * Watches the phone number field. The view must be an EditText or the constructor's cast throws.
 */
public final class PhoneInputWatcher extends EditTextWatcher {
    public final n_2 owner;
    public final GetMobileFragment fragment;

    public PhoneInputWatcher(n_2 ref, GetMobileFragment getMobileFragment, View view) {
        super((EditText) view);
        this.owner = ref;
        this.fragment = getMobileFragment;
        Intrinsics.checkNotNullExpressionValue((EditText) view, "edtTxtPhoneNumber");
    }
}
