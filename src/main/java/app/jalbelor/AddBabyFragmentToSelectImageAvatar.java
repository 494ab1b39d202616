/*
 * Navigation directions that carry two required strings, "avatarType" and "selectedImage", along a
 * fixed navigation action. The constructor checks and stores both in the arguments map.
 * getArguments copies whichever keys are present into a Bundle. equals, hashCode and toString read
 * the values back through the two getters.
 */
package app.jalbelor;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.norlerel.R;

import java.util.HashMap;


public class AddBabyFragmentToSelectImageAvatar implements NavDirections {
    /**
     * Raw map keyed by argument name. It is public and mutable, and equals and hashCode depend on
     * its contents.
     */
    public final HashMap arguments = new HashMap<>();

    /**
     * Checks run in order, avatarType first. If both are null, the message names avatarType. If
     * only selectedImage is null, avatarType has already been put into the map, but the
     * constructor throws, so the object is never returned.
     */
    public AddBabyFragmentToSelectImageAvatar(String str, String str2) {
        if (str != null) {
            this.arguments.put("avatarType", str);
            if (str2 != null) {
                this.arguments.put("selectedImage", str2);
                return;
            }
            throw new IllegalArgumentException("Argument \"selectedImage\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Argument \"avatarType\" is marked as non-null but was passed a null value.");
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Each key is copied only if present, so a removed entry is left out of the Bundle rather
        // than written as null.
        if (this.arguments.containsKey("avatarType")) {
            bundle.putString("avatarType", (String) this.arguments.get("avatarType"));
        }
        if (this.arguments.containsKey("selectedImage")) {
            bundle.putString("selectedImage", (String) this.arguments.get("selectedImage"));
        }
        return bundle;
    }

    @Override
    public int getActionId() {
        return R.id.add_baby_fragment_to_select_image_avatar;
    }

    public String getAvatarType() {
        return (String) this.arguments.get("avatarType");
    }

    public String getSelectedImage() {
        return (String) this.arguments.get("selectedImage");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object != null) {
            if (AddBabyFragmentToSelectImageAvatar.class == object.getClass()) {
                AddBabyFragmentToSelectImageAvatar addBabyFragmentToSelectImageAvatar = (AddBabyFragmentToSelectImageAvatar) object;
                // For each argument in turn, key presence is compared first and then the value,
                // null-safely; the first mismatch returns false.
                if (this.arguments.containsKey("avatarType") != addBabyFragmentToSelectImageAvatar.arguments.containsKey("avatarType")) {
                    return false;
                }
                if (getAvatarType() != null ? !getAvatarType().equals(addBabyFragmentToSelectImageAvatar.getAvatarType()) : addBabyFragmentToSelectImageAvatar.getAvatarType() != null) {
                    return false;
                }
                if (this.arguments.containsKey("selectedImage") != addBabyFragmentToSelectImageAvatar.arguments.containsKey("selectedImage")) {
                    return false;
                }
                if (getSelectedImage() != null ? getSelectedImage().equals(addBabyFragmentToSelectImageAvatar.getSelectedImage()) : addBabyFragmentToSelectImageAvatar.getSelectedImage() == null) {
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Formula: ((avatarHash + 31) * 31 + imageHash) * 31 + actionId, where a null value hashes
        // to 0. Example: both null gives 31 * 31 * 31 = 29791 plus the action id.
        return (((((getAvatarType() != null ? getAvatarType().hashCode() : 0) + 31) * 31) + (getSelectedImage() != null ? getSelectedImage().hashCode() : 0)) * 31) + R.id.add_baby_fragment_to_select_image_avatar;
    }

    @Override
    public String toString() {
        return new StringBuilder().append("AddBabyFragmentToSelectImageAvatar(actionId=").append(R.id.add_baby_fragment_to_select_image_avatar).append(
                "){avatarType=").append(getAvatarType()).append(", selectedImage=").append(getSelectedImage()).append("}").toString();
    }
}
