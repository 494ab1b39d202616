/*
 * Two-purpose observer for the edit-profile screen, selected by kind. Kind 0 watches a Resource;
 * on success it navigates back one step and shows a fixed success message. Other kinds receive an
 * avatar type string and refresh the profile image only when it is "mother".
 */
package app.profile3;

import androidx.lifecycle.Observer;

import app.base.LiveSuccess;
import app.base.Resource;
import app.support.AppSupport;
import com.norlerel.app.extensions.MessageExtensionsKt;

import com.norlerel.app.ui.profile.EditProfileFragment;

import kotlin.jvm.internal.Intrinsics;

public final class EditProfileObserver implements Observer {
    public final int kind;
    public final EditProfileFragment fragment;

    public EditProfileObserver(EditProfileFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        switch (kind) {
            case 0: {
                Resource state = (Resource) o;
                if (state instanceof LiveSuccess) {
                    // Navigates before showing the message; a non-success resource leaves the
                    // screen as it is.
                    AppSupport.getNavController(fragment).navigateUp();
                    MessageExtensionsKt.showMessage(fragment, "ویرایش موفقیت آمیز بود");
                }
                return;
            }
            default: {
                String avatarType = (String) o;
                // areEqual accepts null, so a null type just skips the refresh.
                if (Intrinsics.areEqual(avatarType, "mother")) {
                    fragment.updateProfileImage();
                }
                return;
            }
        }
    }
}
