package info;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.norlerel.R;

/**
 * The "what's new" dialog (layout dial_update_list): the given lines, one row each under the
 * changes list, and a button that closes the dialog.
 */
public final class InfoDialogFragment extends DialogFragment {
    public static final int NONE = 0;

    public InfoDialogFragment(String[] items) {
        Bundle arguments = new Bundle();
        arguments.putStringArray("items", items);
        setArguments(arguments);
    }

    /** For the fragment manager, which recreates the dialog with its arguments. */
    public InfoDialogFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dial_update_list, container, false);
        LinearLayout changes = view.findViewById(R.id.layoutChanges);
        for (String item : requireArguments().getStringArray("items")) {
            TextView row = new TextView(view.getContext());
            row.setText(item);
            changes.addView(row);
        }
        view.findViewById(R.id.btnLater).setOnClickListener(new app.children.MultiActionClickListener(this, 9));
        return view;
    }
}
