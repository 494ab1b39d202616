/*
 * Success callback for the phone number request. It marks state as a LiveSuccess, shows two
 * messages in order, then navigates from the phone field to the code screen. The number it passes
 * is the stripped one that was sent, so the next screen gets that same number.
 */
package ui.login;

import android.widget.EditText;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.base.BaseViewModel;
import app.base.LiveSuccess;
import androidx.navigation.Navigation;

public final class SendCodeSuccessHandler extends Lambda implements Function1 {
    public final LoginViewModel viewModel;
    public final String mobile;
    public final EditText phoneInput;

    public SendCodeSuccessHandler(LoginViewModel loginViewModel, String mobile, EditText editText) {
        super(1);
        this.viewModel = loginViewModel;
        this.mobile = mobile;
        this.phoneInput = editText;
    }

    @Override
    public Object invoke(Object o) {

        Unit unit = (Unit) o;

        // LiveData.setValue must be called on the main thread. State is set before navigation, so
        // observers see success first.
        viewModel.state.setValue(new LiveSuccess<>(unit, null, 2));
        BaseViewModel baseViewModel = viewModel;
        String number = mobile;
        EditText editText = phoneInput;
        com.norlerel.app.extensions.MessageExtensionsKt.showMessage(baseViewModel.getApp(), "\u0627\u0631\u0633\u0627\u0644 \u062f\u0631\u062e\u0648\u0627\u0633\u062a \u0645\u0648\u0641\u0642\u06cc\u062a \u0622\u0645\u06cc\u0632 \u0628\u0648\u062f");

        com.norlerel.app.extensions.MessageExtensionsKt.showMessage(baseViewModel.getApp(), "\u062a\u0627 \u0686\u0646\u062f \u0644\u062d\u0638\u0647 \u062f\u06cc\u06af\u0631 \u067e\u06cc\u0627\u0645 \u062d\u0627\u0648\u06cc \u06a9\u062f \u0641\u0639\u0627\u0644\u0633\u0627\u0632\u06cc \u0641\u0631\u0633\u062a\u0627\u062f\u0647 \u0645\u06cc\u0634\u0648\u062f");

        GetMobileToSetCodeArgs args = new GetMobileToSetCodeArgs(number);
        // findNavController walks up from the EditText to its NavController, so the field must
        // still sit inside a navigation host. GetMobileToSetCodeArgs supplies the action id and
        // the bundle.
        Navigation.findNavController(editText).navigate(args);
        return Unit.INSTANCE;
    }
}
