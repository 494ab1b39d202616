/*
 * Rebuilds the one required navigation argument, packageName, from a Bundle. fromBundle returns a
 * filled instance or throws, separating an absent key from a key mapped to null. The getter,
 * equals, hashCode and toString all work from the value map.
 */
package app.detail;

import androidx.navigation.NavArgs;
import android.os.Bundle;

import java.util.HashMap;

public class AppDetailFragmentArgs implements NavArgs {
    public final HashMap values = new HashMap();

    public static AppDetailFragmentArgs fromBundle(Bundle bundle) {
        AppDetailFragmentArgs appDetailFragmentArgs = new AppDetailFragmentArgs();
        // The class loader is set before any read so the Bundle can restore its contents.
        bundle.setClassLoader(AppDetailFragmentArgs.class.getClassLoader());
        // An absent key and a null value fail with different messages; both throw
        // IllegalArgumentException.
        if (bundle.containsKey("packageName")) {
            String string = bundle.getString("packageName");
            if (string != null) {
                appDetailFragmentArgs.values.put("packageName", string);
                return appDetailFragmentArgs;
            }
            throw new IllegalArgumentException("Argument \"packageName\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"packageName\" is missing and does not have an android:defaultValue");
    }

    public String getPackageName() {
        return (String) this.values.get("packageName");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || AppDetailFragmentArgs.class != obj.getClass()) {
            return false;
        }
        AppDetailFragmentArgs appDetailFragmentArgs = (AppDetailFragmentArgs) obj;
        if (this.values.containsKey("packageName") != appDetailFragmentArgs.values.containsKey("packageName")) {
            return false;
        }
        return getPackageName() == null ? appDetailFragmentArgs.getPackageName() == null : getPackageName().equals(appDetailFragmentArgs.getPackageName());
    }

    public int hashCode() {
        // For a null name the result is 31; otherwise 31 plus the string's hash.
        return 31 + (getPackageName() != null ? getPackageName().hashCode() : 0);
    }

    public String toString() {
        return "AppDetailFragmentArgs{packageName=" + getPackageName() + "}";
    }
}
