/*
 * Navigation directions from profile editing to the avatar picker, with two required string
 * arguments, avatarType and selectedImage. The constructor rejects nulls in that order and keeps
 * both values in a map. getArguments copies each present key into a Bundle under the same name.
 * equals compares key presence and values for both arguments. hashCode combines both values with
 * the action id, so equal objects hash alike.
 */
package app.profile3;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.norlerel.R;

import java.util.HashMap;

public class SelectImageAvatarArgs implements NavDirections {
    /**
     * Public raw map; entries are read back by casting to String.
     */
    public final HashMap arguments = new HashMap<>();

    public SelectImageAvatarArgs(String avatarType, String selectedImage) {
        if (avatarType == null) {
            throw new IllegalArgumentException("Argument \"avatarType\" is marked as non-null but was passed a null value.");
        }
        arguments.put("avatarType", avatarType);
        // avatarType is already stored when this check throws, but the half-built object is never
        // returned to the caller.
        if (selectedImage == null) {
            throw new IllegalArgumentException("Argument \"selectedImage\" is marked as non-null but was passed a null value.");
        }
        arguments.put("selectedImage", selectedImage);
    }

    public String getAvatarType() {
        return (String) arguments.get("avatarType");
    }

    public String getSelectedImage() {
        return (String) arguments.get("selectedImage");
    }

    @Override
    public Bundle getArguments() {
        Bundle __outArguments = new Bundle();
        if (arguments.containsKey("avatarType")) {
            String avatarType = (String) arguments.get("avatarType");
            __outArguments.putString("avatarType", avatarType);
        }
        // Each key is copied on its own, so removing one from the public map still leaves the
        // other in the Bundle.
        if (arguments.containsKey("selectedImage")) {
            String selectedImage = (String) arguments.get("selectedImage");
            __outArguments.putString("selectedImage", selectedImage);
        }
        return __outArguments;
    }

    @Override
    public int getActionId() {
        return R.id.add_edit_profile_to_select_image_avatar;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        SelectImageAvatarArgs that = (SelectImageAvatarArgs) o;
        // Checking presence before value keeps a missing key different from a key mapped to null.
        if (arguments.containsKey("avatarType") != that.arguments.containsKey("avatarType")) {
            return false;
        }
        if (getAvatarType() != null ? !getAvatarType().equals(that.getAvatarType()) : that.getAvatarType() != null) {
            return false;
        }
        if (arguments.containsKey("selectedImage") != that.arguments.containsKey("selectedImage")) {
            return false;
        }
        if (getSelectedImage() != null ? !getSelectedImage().equals(that.getSelectedImage()) : that.getSelectedImage() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // e.g. both values null gives ((1*31+0)*31+0)*31 + actionId = 29791 + actionId.
        result = 31 * result + (getAvatarType() != null ? getAvatarType().hashCode() : 0);
        result = 31 * result + (getSelectedImage() != null ? getSelectedImage().hashCode() : 0);
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public String toString() {
        // Names the action and lists both arguments, e.g. avatarType=mother, selectedImage=5.
        return "AddEditProfileToSelectImageAvatar(actionId=" + getActionId() + "){"
                + "avatarType=" + getAvatarType() + ", "
                + "selectedImage=" + getSelectedImage() + "}";
    }
}
