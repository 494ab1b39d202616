/*
 * Parses and holds the category list's navigation arguments. fromBundle reads catId and then
 * categoryName, and throws IllegalArgumentException for a key that is missing or maps to null. The
 * values map then holds both strings under their bundle keys. equals compares the two maps, so
 * args with the same id and name are equal.
 */
package category;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Arguments of the category item list: "catId" and "categoryName", both required.
 */
public class CategoryListArgs implements NavArgs {
    /**
     * Holds raw values under the bundle key names. getTitle reads "categoryName", so renaming a
     * key means changing both the parsing and the getter.
     */
    public final HashMap values = new HashMap();

    public static CategoryListArgs fromBundle(Bundle bundle) {
        CategoryListArgs categoryListArgs = new CategoryListArgs();
        // Set before the first read, so bundle values resolve against this class's loader.
        bundle.setClassLoader(CategoryListArgs.class.getClassLoader());
        if (bundle.containsKey("catId")) {
            String string = bundle.getString("catId");
            if (string == null) {
                throw new IllegalArgumentException("Argument \"catId\" is marked as non-null but was passed a null value.");
            }
            categoryListArgs.values.put("catId", string);
        } else {
            // catId is checked first, so a bundle that lacks both keys reports only catId.
            throw new IllegalArgumentException("Required argument \"catId\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("categoryName")) {
            String string = bundle.getString("categoryName");
            if (string == null) {
                throw new IllegalArgumentException("Argument \"categoryName\" is marked as non-null but was passed a null value.");
            }
            categoryListArgs.values.put("categoryName", string);
        } else {
            throw new IllegalArgumentException("Required argument \"categoryName\" is missing and does not have an android:defaultValue");
        }
        return categoryListArgs;
    }

    public String getCatId() {
        return (String) this.values.get("catId");
    }

    /**
     * The category name shown as the screen title.
     */
    public String getTitle() {
        return (String) this.values.get("categoryName");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || CategoryListArgs.class != obj.getClass()) {
            return false;
        }
        return this.values.equals(((CategoryListArgs) obj).values);
    }

    public int hashCode() {
        // The catId hash plus 31, times 31, plus the title hash. With both values absent the
        // result is 31 * 31 = 961.
        return (((getCatId() != null ? getCatId().hashCode() : 0) + 31) * 31) + (getTitle() != null ? getTitle().hashCode() : 0);
    }

    public String toString() {
        return "CategoryListArgs{catId=" + getCatId() + ", categoryName=" + getTitle() + "}";
    }
}
