/*
 * Checks the typed phone number and sends it through a use case run behind a dialog.
 * ServiceResolver resolves the use case lazily, and SYNCHRONIZED mode means it is resolved at most
 * once, even across threads. submitPhone strips spaces and rejects fewer than 10 characters with a
 * message. Otherwise it hands SendMobileCall, with reset, error, success and HTTP error callbacks,
 * to executeUseCaseWithDialog, and those callbacks report through state.
 */
package ui.login;

import android.app.Application;
import android.widget.EditText;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.base.BaseViewModel;
import app.base.Resource;

import kotlin.text.StringsKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class LoginViewModel extends BaseViewModel {
    public final Lazy serviceLazy;

    public MutableLiveData<Resource<Unit>> state = new MutableLiveData<>();
    public final Observer<Resource<Unit>> stateSource;

    public LoginViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        this.serviceLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ServiceResolver(this, null, null));
        new MutableLiveData<>();
        this.stateSource = IgnoreStateObserver.INSTANCE;
        // observeForever has no lifecycle owner, so stateSource stays attached for the view
        // model's whole life.
        this.state.observeForever(stateSource);
    }

    public final void submitPhone(EditText editText) {
        String input = editText.getText().toString();
        int length = StringsKt.replace(input, " ", "", false).length();
        // Length is checked after spaces are stripped, so "0912 345 6" (8 digits) is rejected.
        if (length < 10) {
            com.norlerel.app.extensions.MessageExtensionsKt.showMessage(getApp(), "\u0634\u0645\u0627\u0631\u0647 \u062a\u0644\u0641\u0646 \u0628\u0647 \u062f\u0631\u0633\u062a\u06cc \u0648\u0627\u0631\u062f \u0646\u0634\u062f\u0647 \u0627\u0633\u062a");
            return;
        }
        // Spaces are stripped before the number is sent.
        String mobile = StringsKt.replace(input, " ", "", false);
        // The success handler gets the stripped number for navigation, and the EditText so it can
        // find the NavController.
        executeUseCaseWithDialog(new SendMobileCall(this, mobile, null), new ResetLoginStateAction(this), new SendCodeErrorHandler(this), new SendCodeSuccessHandler(this, mobile, editText), new HttpErrorHandler(this));
    }
}
