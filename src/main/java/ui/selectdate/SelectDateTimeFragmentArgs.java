/*
 * Typed arguments for the date and time selection screen. fromBundle reads an optional lastDate
 * string into the arguments map and stores an empty string when the key is missing. getLastDate
 * returns the stored value, and equals, hashCode and toString compare, hash and print that single
 * value.
 */
package ui.selectdate;

import android.os.Bundle;

import androidx.annotation.NonNull;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class SelectDateTimeFragmentArgs implements NavArgs {
    /**
     * Filled only by fromBundle. An instance made with the public constructor holds no lastDate,
     * and its getter returns null.
     */
    public final HashMap arguments = new HashMap();
    
    public SelectDateTimeFragmentArgs() {
    }
    
    @SuppressWarnings("unchecked")
    @NonNull
    public static SelectDateTimeFragmentArgs fromBundle(@NonNull Bundle bundle) {
        SelectDateTimeFragmentArgs __result = new SelectDateTimeFragmentArgs();
        // The bundle's class loader is set before any lookup, so that reads which need to unparcel
        // values can resolve the app's classes.
        bundle.setClassLoader(SelectDateTimeFragmentArgs.class.getClassLoader());
        // lastDate is optional: a missing key falls back to an empty string, while a key that is
        // present must hold a non-null value.
        if (bundle.containsKey("lastDate")) {
            String lastDate;
            lastDate = bundle.getString("lastDate");
            if (lastDate == null) {
                throw new IllegalArgumentException("Argument \"lastDate\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("lastDate", lastDate);
        } else {
            // After fromBundle, lastDate is always present and non-null, so callers can test for
            // an empty string instead of null.
            __result.arguments.put("lastDate", "");
        }
        return __result;
    }
    
    @NonNull
    public String getLastDate() {
        return (String) arguments.get("lastDate");
    }
    
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || SelectDateTimeFragmentArgs.class != object.getClass()) {
            return false;
        }
        SelectDateTimeFragmentArgs that = (SelectDateTimeFragmentArgs) object;
        // Key presence is compared first, so a constructor-made empty instance never equals one
        // returned by fromBundle.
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
        // For the default empty string the hash is 31*1 + 0 = 31, the same as for a null lastDate.
        result = 31 * result + (getLastDate() != null ? getLastDate().hashCode() : 0);
        return result;
    }
    
    @Override
    public String toString() {
        return "SelectDateTimeFragmentArgs{"
                + "lastDate=" + getLastDate()
                + "}";
    }
}
