/*
 * Navigation directions to the date selection screen, with one required string argument, lastDate.
 * The constructor rejects null and keeps the value in a map. getArguments copies it into a Bundle,
 * and equals and hashCode cover the argument and the action id.
 */
package app.profile3;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.norlerel.R;

import java.util.HashMap;

public class SelectDateFragmentArgs implements NavDirections {
    /**
     * Raw map keyed by argument name; the getter casts the value back to String.
     */
    public final HashMap arguments = new HashMap<>();

    public SelectDateFragmentArgs(String lastDate) {
        // Throws at once, so a null never reaches the Bundle.
        if (lastDate == null) {
            throw new IllegalArgumentException("Argument \"lastDate\" is marked as non-null but was passed a null value.");
        }
        arguments.put("lastDate", lastDate);
    }

    public String getLastDate() {
        return (String) arguments.get("lastDate");
    }

    @Override
    public Bundle getArguments() {
        Bundle __outArguments = new Bundle();
        // The constructor sets the key; this check matters only if the entry is later removed from
        // the public map.
        if (arguments.containsKey("lastDate")) {
            String lastDate = (String) arguments.get("lastDate");
            __outArguments.putString("lastDate", lastDate);
        }
        return __outArguments;
    }

    @Override
    public int getActionId() {
        return R.id.action_to_select_date_fragment;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        SelectDateFragmentArgs that = (SelectDateFragmentArgs) o;
        // Key presence is compared first, so an absent key and a key mapped to null count as
        // different; the value comparison that follows accepts nulls.
        if (arguments.containsKey("lastDate") != that.arguments.containsKey("lastDate")) {
            return false;
        }
        if (getLastDate() != null ? !getLastDate().equals(that.getLastDate()) : that.getLastDate() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // 31-based combination; e.g. with a null date the result is (1*31+0)*31 + actionId = 961 +
        // actionId.
        result = 31 * result + (getLastDate() != null ? getLastDate().hashCode() : 0);
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public String toString() {
        return "ActionToSelectDateFragment(actionId=" + getActionId() + "){"
                + "lastDate=" + getLastDate() + "}";
    }
}
