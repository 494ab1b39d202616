/*
 * Reads a screen's two required string arguments, "editMode" and "childId", out of a Bundle into a
 * map. Callers get them back through the getters. equals, hashCode and toString compare or print
 * the same two values.
 */
package app.jalbelor;

import android.os.Bundle;

import java.util.HashMap;

import androidx.navigation.NavArgs;

public class AddChildFragmentArgs implements NavArgs {
    /**
     * Raw map keyed by argument name, filled only by fromBundle.
     */
    public final HashMap arguments = new HashMap<>();

    /**
     * Validates in order: editMode first, then childId, and throws on the first failure. A missing
     * key and a key present with a null value give different messages. Example: a Bundle holding
     * only editMode fails with the "childId is missing" message.
     */
    public static AddChildFragmentArgs fromBundle(Bundle bundle) {
        String string;
        AddChildFragmentArgs addChildFragmentArgs = new AddChildFragmentArgs();
        // Set before any value is read, so the Bundle uses this class's loader for its stored
        // values.
        bundle.setClassLoader(AddChildFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("editMode")) {
            string = bundle.getString("editMode");
            if (string != null) {
                addChildFragmentArgs.arguments.put("editMode", string);
                if (bundle.containsKey("childId")) {
                    string = bundle.getString("childId");
                    if (string != null) {
                        addChildFragmentArgs.arguments.put("childId", string);
                        return addChildFragmentArgs;
                    }
                    throw new IllegalArgumentException("Argument \"childId\" is marked as non-null but was passed a null value.");
                }
                throw new IllegalArgumentException("Required argument \"childId\" is missing and does not have an android:defaultValue");
            }
            throw new IllegalArgumentException("Argument \"editMode\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"editMode\" is missing and does not have an android:defaultValue");
    }

    public String getChildId() {
        return (String) this.arguments.get("childId");
    }

    public String getEditMode() {
        return (String) this.arguments.get("editMode");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object != null) {
            if (AddChildFragmentArgs.class == object.getClass()) {
                AddChildFragmentArgs addChildFragmentArgs = (AddChildFragmentArgs) object;
                // Fails fast when editMode differs in presence or in value (compared null-safely);
                // childId is checked only after that.
                if ((this.arguments.containsKey("editMode") != addChildFragmentArgs.arguments.containsKey("editMode")) || (getEditMode() != null ? !getEditMode().equals(addChildFragmentArgs.getEditMode()) : addChildFragmentArgs.getEditMode() != null)) {
                    return false;
                } else if (this.arguments.containsKey("childId") != addChildFragmentArgs.arguments.containsKey("childId")) {
                    return false;
                } else {
                    if (getChildId() != null ? getChildId().equals(addChildFragmentArgs.getChildId()) : addChildFragmentArgs.getChildId() == null) {
                        return true;
                    }
                    return false;
                }
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Unlike the directions classes, no action id is added. With both values null the result
        // is (0 + 31) * 31 + 0 = 961.
        return (((getEditMode() != null ? getEditMode().hashCode() : 0) + 31) * 31) + (getChildId() != null ? getChildId().hashCode() : 0);
    }

    @Override
    public String toString() {
        return new StringBuilder("AddChildFragmentArgs{editMode=").append(getEditMode()).append(", childId=")
                .append(getChildId()).append("}").toString();
    }
}
