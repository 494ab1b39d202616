package info;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

/**
 * Shows the given lines (for example the "what's new" items), one per line, with a button that
 * closes the dialog.
 */
public final class InfoDialogFragment extends DialogFragment {
    public static final int NONE = 0;

    public final String[] items;

    public InfoDialogFragment(String[] items) {
        this.items = items;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setMessage(TextUtils.join("\n", items))
                .setPositiveButton(android.R.string.ok, (dialog, which) -> dismiss())
                .create();
    }
}
