/*
 * Navigation arguments for the image presenter dialog, built from a Bundle by fromBundle and read
 * back through getImages and getPosition. fromBundle is the only code that fills the shared
 * arguments map, and it requires both the images array and the position. The getters therefore
 * assume both keys exist. equals and hashCode compare the array contents rather than its identity,
 * so two instances built from equal bundles are equal.
 */
package imagepresenter;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.Arrays;
import java.util.HashMap;

public class ImagePresenterDialogArgs implements NavArgs {

    /**
     * Holds the raw values under the keys images (a String array) and position (a boxed Integer);
     * the getters cast them on read.
     */
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public static ImagePresenterDialogArgs fromBundle(Bundle bundle) {
        ImagePresenterDialogArgs result = new ImagePresenterDialogArgs();
        // Setting the class loader before any read lets the bundle unparcel its values with this
        // app's classes.
        bundle.setClassLoader(ImagePresenterDialogArgs.class.getClassLoader());
        if (bundle.containsKey("images")) {
            String[] images;
            images = bundle.getStringArray("images");
            // A present key holding a null array is rejected just like a missing key, so getImages
            // does not return null for args built here.
            if (images == null) {
                throw new IllegalArgumentException("Argument \"images\" is marked as non-null but was passed a null value.");
            }
            result.arguments.put("images", images);
        } else {
            throw new IllegalArgumentException("Required argument \"images\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("position")) {
            int position;
            position = bundle.getInt("position");
            result.arguments.put("position", position);
        } else {
            throw new IllegalArgumentException("Required argument \"position\" is missing and does not have an android:defaultValue");
        }
        return result;
    }

    @SuppressWarnings("unchecked")
    public String[] getImages() {
        return (String[]) arguments.get("images");
    }

    @SuppressWarnings("unchecked")
    public int getPosition() {
        // Unboxing throws NullPointerException if position was never stored, as in an instance
        // made with the default constructor instead of fromBundle.
        return (int) arguments.get("position");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || ImagePresenterDialogArgs.class != object.getClass()) {
            return false;
        }
        ImagePresenterDialogArgs that = (ImagePresenterDialogArgs) object;
        if (arguments.containsKey("images") != that.arguments.containsKey("images")) {
            return false;
        }
        // Arrays.equals compares element by element: {a,b} equals a separate {a,b} array, while
        // {a,b} and {b,a} differ.
        if (getImages() != null ? !Arrays.equals(getImages(), that.getImages()) : that.getImages() != null) {
            return false;
        }
        if (arguments.containsKey("position") != that.arguments.containsKey("position")) {
            return false;
        }
        if (getPosition() != that.getPosition()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Arrays.hashCode hashes the contents to match equals; with images {} and position 2, the
        // array hash is 1, then 31*1+1 = 32, then 31*32+2 = 994.
        result = 31 * result + (Arrays.hashCode(getImages()));
        result = 31 * result + getPosition();
        return result;
    }

    @Override
    public String toString() {
        return "ImagePresenterDialogArgs{" +
                "images=" + getImages() +
                ", position=" + getPosition() +
                "}";
    }
}
