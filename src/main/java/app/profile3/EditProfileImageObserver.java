/*
 * One observer class that serves two LiveData streams of the edit-profile screen, chosen by kind.
 * Kind 0 copies an incoming string into the view model's userNameLiveData. Any other kind treats
 * the value as a Resource. On success it stores the profile's image as an integer avatar id in
 * preferences, then refreshes the shown profile image.
 */
package app.profile3;

import android.content.SharedPreferences;

import androidx.lifecycle.Observer;

import app.base.LiveSuccess;
import app.base.Resource;
import app.data.local.UserPreferences;

import com.norlerel.app.ui.profile.EditProfileFragment;
import com.norlerel.domain.model.UserProfile;

public final class EditProfileImageObserver implements Observer {
    /**
     * 0 selects the string branch; every other value selects the Resource branch.
     */
    public final int kind;
    public final EditProfileFragment fragment;

    public EditProfileImageObserver(EditProfileFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        switch (kind) {
            case 0: {
                String value = (String) o;
                fragment.getViewModel().userNameLiveData.setValue(value);
                return;
            }
            default: {
                Resource state = (Resource) o;
                // Loading and error resources are ignored, so the image is refreshed only after a
                // successful load.
                if (state instanceof LiveSuccess) {
                    LiveSuccess success = (LiveSuccess) state;
                    UserProfile profile = (UserProfile) success.data;
                    String image;
                    Integer avatarId;
                    if (profile != null && (image = profile.getImage()) != null) {
                        // The image string must hold a decimal integer; e.g. "3" gives avatar id
                        // 3, while a non-numeric value makes parseInt throw NumberFormatException.
                        avatarId = Integer.parseInt(image);
                    } else {
                        avatarId = null;
                    }
                    if (avatarId != null) {
                        UserPreferences preferences = fragment.getViewModel().getPreferences();
                        // Parses the same string again, so the value equals avatarId.
                        int parseInt = Integer.parseInt(((UserProfile) success.data).getImage());
                        SharedPreferences.Editor editor = preferences.prefs.edit();
                        editor.putInt("userImageAvatarId", parseInt);
                        // apply writes to disk asynchronously, but SharedPreferences updates its
                        // in-memory values at once, so later reads see the new id.
                        editor.apply();
                    }
                    // Called on every success, including when the profile has no image and nothing
                    // was stored.
                    fragment.updateProfileImage();
                }
                return;
            }
        }
    }
}
