package app.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import kotlin.jvm.functions.Function0;

/**
 * Question dialog with a message and two buttons: the positive one runs callback, the negative one
 * runs cancelCallback. Either button also closes the dialog.
 */
public final class ActionDialogFragment extends DialogFragment {
    public static final int NONE = 0;

    public final String positiveText;
    public final String negativeText;
    public final String message;
    public final Function0<?> callback;
    public final Function0<?> cancelCallback;

    /** The positive action, as a caller outside the dialog runs it (ClickListener). */
    public final Listener listener = new Listener() {
        @Override
        public void onAction() {
            callback.invoke();
        }
    };

    public interface Listener {
        void onAction();
    }

    public ActionDialogFragment(String positiveText, String negativeText, String message,
                                Function0<?> callback, Function0<?> cancelCallback) {
        this.positiveText = positiveText;
        this.negativeText = negativeText;
        this.message = message;
        this.callback = callback;
        this.cancelCallback = cancelCallback;
    }

    /**
     * Used by the fragment manager to make the dialog again after a restart. The actions are lost
     * then, so the dialog closes.
     */
    public ActionDialogFragment() {
        this(null, null, null, null, null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (callback == null) {
            dismissAllowingStateLoss();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setMessage(message)
                .setPositiveButton(positiveText, (dialog, which) -> callback.invoke())
                .setNegativeButton(negativeText, (dialog, which) -> cancelCallback.invoke())
                .create();
    }
}
