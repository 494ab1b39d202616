package app.avatar;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Holds two string arguments, avatarType and selectedImage, keyed in the map by their Bundle
 * names.
 */
public class SelectImageAvatarBottomSheetArgs implements NavArgs {
    /**
     * An instance from the empty constructor has neither key, so both getters return null.
     */
    public final HashMap arguments = new HashMap();

    public SelectImageAvatarBottomSheetArgs() {
    }

    @SuppressWarnings("unchecked")
    public static SelectImageAvatarBottomSheetArgs fromBundle(Bundle bundle) {
        SelectImageAvatarBottomSheetArgs __result = new SelectImageAvatarBottomSheetArgs();
        // The class loader is set before any read so the Bundle unparcels with this class's
        // loader.
        bundle.setClassLoader(SelectImageAvatarBottomSheetArgs.class.getClassLoader());
        // Both keys are required: a missing key or a null value throws IllegalArgumentException,
        // so an instance built here holds two non-null strings.
        if (bundle.containsKey("avatarType")) {
            String avatarType;
            avatarType = bundle.getString("avatarType");
            if (avatarType == null) {
                throw new IllegalArgumentException("Argument \"avatarType\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("avatarType", avatarType);
        } else {
            throw new IllegalArgumentException("Required argument \"avatarType\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("selectedImage")) {
            String selectedImage;
            selectedImage = bundle.getString("selectedImage");
            if (selectedImage == null) {
                throw new IllegalArgumentException("Argument \"selectedImage\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("selectedImage", selectedImage);
        } else {
            throw new IllegalArgumentException("Required argument \"selectedImage\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public String getAvatarType() {
        return (String) arguments.get("avatarType");
    }

    @SuppressWarnings("unchecked")
    /** Whose avatar is picked ("mother" or "child"): the avatarType argument. */
    public String getUserType() {
        return getAvatarType();
    }

    public String getSelectedImage() {
        return (String) arguments.get("selectedImage");
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Exact class match, so a subclass instance never compares equal.
        if (object == null || SelectImageAvatarBottomSheetArgs.class != object.getClass()) {
            return false;
        }
        SelectImageAvatarBottomSheetArgs that = (SelectImageAvatarBottomSheetArgs) object;
        // Presence of each key is compared as well as its value.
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
        // Starts at 1 and folds in 31*result plus each value's hash, with null counted as 0.
        result = 31 * result + (getAvatarType() != null ? getAvatarType().hashCode() : 0);
        result = 31 * result + (getSelectedImage() != null ? getSelectedImage().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "SelectImageAvatarBottomSheetArgs{"
                + "avatarType=" + getAvatarType()
                + ", selectedImage=" + getSelectedImage()
                + "}";
    }
}
