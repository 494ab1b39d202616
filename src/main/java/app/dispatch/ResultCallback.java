package app.dispatch;

import android.widget.EditText;

import androidx.activity.result.ActivityResultCallback;

import com.norlerel.R;
import com.norlerel.app.ui.login.GetMobileFragment;

/**
 * Result of the SMS permission request made from the phone number screen (the mode, 11, is not
 * stored): whether it was granted or not, the number in edtTxtPhoneNumber is then submitted.
 */
public final class ResultCallback implements ActivityResultCallback<Boolean> {
    public final Object target;

    public ResultCallback(Object target, int mode) {
        this.target = target;
    }

    @Override
    public void onActivityResult(Boolean granted) {
        GetMobileFragment fragment = (GetMobileFragment) this.target;
        fragment.getViewModel().submitPhone((EditText) fragment.findCachedViewById(R.id.edtTxtPhoneNumber));
    }
}
