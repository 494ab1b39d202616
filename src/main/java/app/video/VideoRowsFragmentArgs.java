/*
 * Reads and holds the video rows screen's single required slug argument in a map. fromBundle
 * throws IllegalArgumentException when slug is missing or null. The public no-arg constructor
 * leaves the map empty, so getSlug returns null. Equality and hash both go through the key's
 * presence and getSlug.
 */
package app.video;

import androidx.navigation.NavArgs;
import android.os.Bundle;

import java.util.HashMap;

public class VideoRowsFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    public VideoRowsFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    public static VideoRowsFragmentArgs fromBundle(Bundle bundle) {
        VideoRowsFragmentArgs __result = new VideoRowsFragmentArgs();
        // Set before reading so that values which need class loading use this class's loader.
        bundle.setClassLoader(VideoRowsFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("slug")) {
            String slug;
            slug = bundle.getString("slug");
            if (slug == null) {
                throw new IllegalArgumentException("Argument \"slug\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("slug", slug);
        } else {
            throw new IllegalArgumentException("Required argument \"slug\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public String getSlug() {
        return (String) arguments.get("slug");
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || VideoRowsFragmentArgs.class != object.getClass()) {
            return false;
        }
        VideoRowsFragmentArgs that = (VideoRowsFragmentArgs) object;
        // Two instances without the key match here, while one with the key never matches one
        // without.
        if (arguments.containsKey("slug") != that.arguments.containsKey("slug")) {
            return false;
        }
        if (getSlug() != null ? !getSlug().equals(that.getSlug()) : that.getSlug() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Example: a null slug gives 31 * 1 + 0 = 31.
        result = 31 * result + (getSlug() != null ? getSlug().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "VideoRowsFragmentArgs{"
                + "slug=" + getSlug()
                + "}";
    }
}
