/*
 * Navigation arguments for the code screen, holding one required String under the key "mobile".
 * fromBundle is the only method that fills the map; an instance made with the constructor starts
 * empty, and getMobile then returns null. equals, hashCode and toString are all derived from that
 * single value.
 */
package setcode;

import android.os.Bundle;

import java.util.HashMap;

import androidx.navigation.NavArgs;

public class SetCodeFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    public static SetCodeFragmentArgs fromBundle(Bundle bundle) {
        SetCodeFragmentArgs actionSetCodeFragmentArgs = new SetCodeFragmentArgs();
        // The class loader is set before reading, so the bundle can unparcel its contents using
        // this app's classes.
        bundle.setClassLoader(SetCodeFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("mobile")) {
            String string = bundle.getString("mobile");
            if (string != null) {
                actionSetCodeFragmentArgs.arguments.put("mobile", string);
                return actionSetCodeFragmentArgs;
            }
            // A key that is present with a null value, and a key that is missing, fail with
            // different IllegalArgumentException messages.
            throw new IllegalArgumentException("Argument \"mobile\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"mobile\" is missing and does not have an android:defaultValue");
    }

    public String getMobile() {
        return (String) this.arguments.get("mobile");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || SetCodeFragmentArgs.class != object.getClass()) {
            return false;
        }
        SetCodeFragmentArgs setCodeFragmentArgs = (SetCodeFragmentArgs) object;
        // Presence of the key is compared first, so an empty instance never equals one that holds
        // a mobile.
        if (this.arguments.containsKey("mobile") != setCodeFragmentArgs.arguments.containsKey("mobile")) {
            return false;
        }
        return getMobile() == null ? setCodeFragmentArgs.getMobile() == null : getMobile().equals(setCodeFragmentArgs.getMobile());
    }

    @Override
    public int hashCode() {
        // Example: a mobile of "a" gives 31 + 97 = 128, and a null mobile gives 31.
        return 31 + (getMobile() != null ? getMobile().hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("SetCodeFragmentArgs{mobile=");
        builder.append(getMobile());
        builder.append("}");
        return builder.toString();
    }
}
