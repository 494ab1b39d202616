/*
 * Runs when the user confirms logout in the profile screen's dialog. It dismisses the dialog if
 * one is set and flips both session flags to logged out. It then clears the stored preferences and
 * switches the profile screen's login row back to its logged-out icon and text. Finally it hides
 * the edit-profile and child buttons and gives the main activity a placeholder profile.
 */
package app.profile3;

import android.content.SharedPreferences;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.DialogFragment;

import app.binding.BindingAdapters;
import app.ui.dialog.ActionDialogFragment;
import com.norlerel.app.state.AppSessionState;

import com.norlerel.R;
import com.norlerel.app.ui.main.MainActivity;
import com.norlerel.app.ui.profile.ProfileFragment;
import com.norlerel.domain.model.UserProfile;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class LogoutAction extends Lambda<Unit> implements Function0<Unit> {
    public final Ref.ObjectRef<ActionDialogFragment> dialogRef;
    public final ProfileFragment fragment;

    public LogoutAction(Ref.ObjectRef<ActionDialogFragment> dialogRef, ProfileFragment fragment) {
        super(0);
        this.dialogRef = dialogRef;
        this.fragment = fragment;
    }

    @Override
    public Unit invoke() {
        DialogFragment dialog = dialogRef.element;
        if (dialog != null) {
            dialog.dismiss();
        }
        // Both flags are set, so code that checks either one sees the logged-out state.
        AppSessionState.isLoggedOut = true;
        AppSessionState.isLoggedIn = false;
        SharedPreferences.Editor editor = fragment.getViewModel().getPreferences().prefs.edit();
        // clear drops every key in this preferences file, not one entry, and apply persists that
        // asynchronously.
        editor.clear();
        editor.apply();
        ((AppCompatImageView) fragment.findCachedViewById(R.id.imgLogin)).setImageResource(R.drawable.login);
        ((TextView) fragment.findCachedViewById(R.id.txtLogin))
                .setText(fragment.getResources().getString(R.string.login));
        // Buttons that need a logged-in user are hidden.
        BindingAdapters.hide((LinearLayout) fragment.findCachedViewById(R.id.btnEditProfile));
        BindingAdapters.hide((LinearLayout) fragment.findCachedViewById(R.id.btnMyChild));
        ((MainActivity) fragment.requireActivity())
                .showProfileInfo(new UserProfile(null, null, null, null, "ورود", null));
        // The placeholder profile has one non-null argument, a fixed label.
        return Unit.INSTANCE;
    }
}
