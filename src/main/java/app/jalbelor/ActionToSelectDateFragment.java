/*
 * Navigation directions that carry one required string argument, "lastDate", along a fixed
 * navigation action. The constructor stores the value in the arguments map. getArguments copies it
 * into a Bundle for the navigation component. equals, hashCode and toString all read it back
 * through getLastDate, so the map holds all of the object's state.
 */
package app.jalbelor;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.norlerel.R;

import java.util.HashMap;


public class ActionToSelectDateFragment implements NavDirections {
    /**
     * Raw map keyed by argument name. It is public, so outside code can change or remove entries
     * after construction, and that changes what equals and hashCode return.
     */
    public final HashMap arguments = new HashMap<>();

    /**
     * A null argument throws IllegalArgumentException, so a newly built object always holds a
     * non-null "lastDate" entry.
     */
    public ActionToSelectDateFragment(String str) {
        if (str != null) {
            this.arguments.put("lastDate", str);
            return;
        }
        throw new IllegalArgumentException("Argument \"lastDate\" is marked as non-null but was passed a null value.");
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Copies the value only while the key is present, so the Bundle is empty if the entry was
        // removed from the map.
        if (this.arguments.containsKey("lastDate")) {
            bundle.putString("lastDate", (String) this.arguments.get("lastDate"));
        }
        return bundle;
    }

    @Override
    public int getActionId() {
        return R.id.action_to_select_date_fragment;
    }

    public String getLastDate() {
        return (String) this.arguments.get("lastDate");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object != null) {
            if (ActionToSelectDateFragment.class == object.getClass()) {
                ActionToSelectDateFragment actionToSelectDateFragment = (ActionToSelectDateFragment) object;
                if (this.arguments.containsKey("lastDate") != actionToSelectDateFragment.arguments.containsKey("lastDate")) {
                    return false;
                }
                // Null-safe comparison: two null dates count as equal, and a null date never
                // equals a non-null one.
                if (getLastDate() != null ? getLastDate().equals(actionToSelectDateFragment.getLastDate()) : actionToSelectDateFragment.getLastDate() == null) {
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Example: with a null date the result is (0 + 31) * 31 = 961 plus the action id;
        // otherwise the date's hash takes the place of the 0.
        return (((getLastDate() != null ? getLastDate().hashCode() : 0) + 31) * 31) + R.id.action_to_select_date_fragment;
    }

    @Override
    public String toString() {
        return new StringBuilder().append("ActionToSelectDateFragment(actionId=").append(R.id.action_to_select_date_fragment).append("){lastDate=")
                .append(getLastDate()).append("}").toString();
    }
}
