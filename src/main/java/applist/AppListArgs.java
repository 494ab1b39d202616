/*
 * Parses and holds the two navigation arguments of the app list screen. fromBundle checks each key
 * in turn, id first, and throws IllegalArgumentException when a key is missing or maps to null. An
 * instance built by fromBundle therefore has both strings, and the getters read them back from the
 * map.
 */
package applist;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Arguments of the app list screen: "preUrl" is the host of the list url ("row", "tag",
 * "developer") and "id" its path.
 */
public class AppListArgs implements NavArgs {
    /**
     * Keyed by the bundle names, not the getter names: getPath reads "id" and getHost reads
     * "preUrl".
     */
    public final HashMap values = new HashMap();

    public static AppListArgs fromBundle(Bundle bundle) {
        AppListArgs appListArgs = new AppListArgs();
        // Set before any read, so values in the bundle resolve against this class's loader.
        bundle.setClassLoader(AppListArgs.class.getClassLoader());
        if (bundle.containsKey("id")) {
            String string = bundle.getString("id");
            if (string == null) {
                throw new IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.");
            }
            appListArgs.values.put("id", string);
        } else {
            throw new IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("preUrl")) {
            String string = bundle.getString("preUrl");
            if (string == null) {
                throw new IllegalArgumentException("Argument \"preUrl\" is marked as non-null but was passed a null value.");
            }
            appListArgs.values.put("preUrl", string);
        } else {
            throw new IllegalArgumentException("Required argument \"preUrl\" is missing and does not have an android:defaultValue");
        }
        return appListArgs;
    }

    public String getHost() {
        return (String) this.values.get("preUrl");
    }

    public String getPath() {
        return (String) this.values.get("id");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || AppListArgs.class != obj.getClass()) {
            return false;
        }
        return this.values.equals(((AppListArgs) obj).values);
    }

    public int hashCode() {
        // The path hash plus 31, times 31, plus the host hash. With both values absent this gives
        // 31 * 31 = 961.
        return (((getPath() != null ? getPath().hashCode() : 0) + 31) * 31) + (getHost() != null ? getHost().hashCode() : 0);
    }

    public String toString() {
        return "AppListArgs{id=" + getPath() + ", preUrl=" + getHost() + "}";
    }
}
