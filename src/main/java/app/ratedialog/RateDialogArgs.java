/*
 * Holds the rate dialog's two required string arguments, commentType and packageName, which
 * fromBundle reads from a Bundle into a map. The getters read that map, and equals, hashCode and
 * toString are all built from the two getter values.
 */
package app.ratedialog;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class RateDialogArgs implements NavArgs {
    public final HashMap values = new HashMap();

    /**
     * Reads the keys in order and throws IllegalArgumentException if either is absent or null, so
     * a returned instance holds two non-null strings; a missing commentType is reported before
     * packageName is checked.
     */
    @SuppressWarnings("unchecked")
    public static RateDialogArgs fromBundle(Bundle bundle) {
        RateDialogArgs __result = new RateDialogArgs();
        // Sets this class's loader on the bundle before any value is read from it.
        bundle.setClassLoader(RateDialogArgs.class.getClassLoader());
        if (bundle.containsKey("commentType")) {
            String commentType;
            commentType = bundle.getString("commentType");
            if (commentType == null) {
                throw new IllegalArgumentException("Argument \"commentType\" is marked as non-null but was passed a null value.");
            }
            __result.values.put("commentType", commentType);
        } else {
            throw new IllegalArgumentException("Required argument \"commentType\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("packageName")) {
            String packageName;
            packageName = bundle.getString("packageName");
            if (packageName == null) {
                throw new IllegalArgumentException("Argument \"packageName\" is marked as non-null but was passed a null value.");
            }
            __result.values.put("packageName", packageName);
        } else {
            throw new IllegalArgumentException("Required argument \"packageName\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public String getCommentType() {
        return (String) values.get("commentType");
    }

    @SuppressWarnings("unchecked")
    public String getPackageName() {
        return (String) values.get("packageName");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || RateDialogArgs.class != object.getClass()) {
            return false;
        }
        RateDialogArgs that = (RateDialogArgs) object;
        // Key presence is compared before the value, so an instance with an empty map differs from
        // one holding null under the same key, though both getters return null.
        if (values.containsKey("commentType") != that.values.containsKey("commentType")) {
            return false;
        }
        if (getCommentType() != null ? !getCommentType().equals(that.getCommentType()) : that.getCommentType() != null) {
            return false;
        }
        if (values.containsKey("packageName") != that.values.containsKey("packageName")) {
            return false;
        }
        if (getPackageName() != null ? !getPackageName().equals(that.getPackageName()) : that.getPackageName() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier combination; with both values null it gives 31 * (31 * 1 + 0) + 0
        // = 961.
        int result = 1;
        result = 31 * result + (getCommentType() != null ? getCommentType().hashCode() : 0);
        result = 31 * result + (getPackageName() != null ? getPackageName().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "RateDialogArgs{"
                + "commentType=" + getCommentType()
                + ", packageName=" + getPackageName()
                + "}";
    }
}
