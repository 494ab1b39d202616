/*
 * Navigation Component directions for the action to the add-baby screen, carrying two string
 * arguments, editMode and childId. The constructor stores them in a map and getArguments copies
 * them into a Bundle under the same keys. getActionId supplies the action, so a navigate call with
 * these directions gets both the target and its arguments. equals and hashCode make instances with
 * the same arguments interchangeable.
 */
package app.children;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.norlerel.R;

import java.util.HashMap;

public class ActionToAddBabyFragment implements NavDirections {
    /**
     * Keyed by argument name. The constructor fills both keys, and the getters and getArguments
     * read only from here.
     */
    public final HashMap arguments = new HashMap();

    /**
     * Each argument is checked before it is stored, so a null editMode throws before childId is
     * examined and no object is ever built with a null argument.
     */
    public ActionToAddBabyFragment(@NonNull String editMode, @NonNull String childId) {
        if (editMode == null) {
            throw new IllegalArgumentException("Argument \"editMode\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("editMode", editMode);
        if (childId == null) {
            throw new IllegalArgumentException("Argument \"childId\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("childId", childId);
    }

    @Override
    @NonNull
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        // The containsKey checks leave a key out of the Bundle, rather than writing null, when the
        // map lacks it.
        if (arguments.containsKey("editMode")) {
            String editMode = (String) arguments.get("editMode");
            __result.putString("editMode", editMode);
        }
        if (arguments.containsKey("childId")) {
            String childId = (String) arguments.get("childId");
            __result.putString("childId", childId);
        }
        return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
        return R.id.action_to_add_baby_fragment;
    }

    @NonNull
    public String getEditMode() {
        return (String) arguments.get("editMode");
    }

    @NonNull
    public String getChildId() {
        return (String) arguments.get("childId");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ActionToAddBabyFragment that = (ActionToAddBabyFragment) object;
        // Key presence is compared before values, so a missing key and a key mapped to null count
        // as different.
        if (arguments.containsKey("editMode") != that.arguments.containsKey("editMode")) {
            return false;
        }
        if (getEditMode() != null ? !getEditMode().equals(that.getEditMode()) : that.getEditMode() != null) {
            return false;
        }
        if (arguments.containsKey("childId") != that.arguments.containsKey("childId")) {
            return false;
        }
        if (getChildId() != null ? !getChildId().equals(that.getChildId()) : that.getChildId() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the 31-multiplier combination. With editMode "true" (String hash 3569038) the first
        // step gives 31 + 3569038 = 3569069. That is multiplied by 31 before childId's hash is
        // added, then the action id is folded in the same way, with int overflow wrapping
        // silently.
        int result = 1;
        result = 31 * result + (getEditMode() != null ? getEditMode().hashCode() : 0);
        result = 31 * result + (getChildId() != null ? getChildId().hashCode() : 0);
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public String toString() {
        return "ActionToAddBabyFragment(actionId=" + getActionId() + "){"
                + "editMode=" + getEditMode()
                + ", childId=" + getChildId()
                + "}";
    }
}
