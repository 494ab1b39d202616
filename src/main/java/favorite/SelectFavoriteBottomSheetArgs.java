/*
 * Navigation arguments for the select-favourite sheet, read from a Bundle into a string-keyed map.
 * fromBundle requires itemId, typeFavorite and bookmarks, all non-null, and throws
 * IllegalArgumentException for the first one that is missing or null. The getters cast the map
 * entries back. equals and hashCode use all three values, and bookmarks are compared element by
 * element.
 */
package favorite;

import android.os.Bundle;
import android.os.Parcelable;

import com.norlerel.domain.model.Bookmark;

import java.util.Arrays;
import java.util.HashMap;


public class SelectFavoriteBottomSheetArgs implements androidx.navigation.NavArgs {
    public final HashMap values = new HashMap();

    public static SelectFavoriteBottomSheetArgs fromBundle(Bundle bundle) {
        SelectFavoriteBottomSheetArgs selectFavoriteBottomSheetArgs = new SelectFavoriteBottomSheetArgs();
        // Setting the class loader lets the Bundle unparcel Bookmark objects, which are app
        // classes.
        bundle.setClassLoader(SelectFavoriteBottomSheetArgs.class.getClassLoader());
        if (!bundle.containsKey("itemId")) {
            throw new IllegalArgumentException("Required argument \"itemId\" is missing and does not have an android:defaultValue");
        }
        String string = bundle.getString("itemId");
        if (string == null) {
            throw new IllegalArgumentException("Argument \"itemId\" is marked as non-null but was passed a null value.");
        }
        selectFavoriteBottomSheetArgs.values.put("itemId", string);
        if (!bundle.containsKey("typeFavorite")) {
            throw new IllegalArgumentException("Required argument \"typeFavorite\" is missing and does not have an android:defaultValue");
        }
        String string2 = bundle.getString("typeFavorite");
        if (string2 == null) {
            throw new IllegalArgumentException("Argument \"typeFavorite\" is marked as non-null but was passed a null value.");
        }
        selectFavoriteBottomSheetArgs.values.put("typeFavorite", string2);
        if (!bundle.containsKey("bookmarks")) {
            throw new IllegalArgumentException("Required argument \"bookmarks\" is missing and does not have an android:defaultValue");
        }
        // getParcelableArray returns a Parcelable[], which cannot be cast to Bookmark[]. arraycopy
        // builds a real Bookmark[] and throws ArrayStoreException if any element is not a
        // Bookmark.
        Parcelable[] parcelableArray = bundle.getParcelableArray("bookmarks");
        Bookmark[] bookmarkArr = null;
        if (parcelableArray != null) {
            bookmarkArr = new Bookmark[parcelableArray.length];
            System.arraycopy(parcelableArray, 0, bookmarkArr, 0, parcelableArray.length);
        }
        // An empty array is accepted here; only a null value fails.
        if (bookmarkArr == null) {
            throw new IllegalArgumentException("Argument \"bookmarks\" is marked as non-null but was passed a null value.");
        }
        selectFavoriteBottomSheetArgs.values.put("bookmarks", bookmarkArr);
        return selectFavoriteBottomSheetArgs;
    }

    /**
     * Each getter returns null for an absent key. fromBundle always sets all three keys, but an
     * instance made with the plain constructor has none.
     */
    public Bookmark[] getBookmarks() {
        return (Bookmark[]) this.values.get("bookmarks");
    }

    public String getItemId() {
        return (String) this.values.get("itemId");
    }

    public String getTypeFavorite() {
        return (String) this.values.get("typeFavorite");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || SelectFavoriteBottomSheetArgs.class != obj.getClass()) {
            return false;
        }
        SelectFavoriteBottomSheetArgs selectFavoriteBottomSheetArgs = (SelectFavoriteBottomSheetArgs) obj;
        // Key presence is compared before the values, so a missing key and a key mapped to null
        // count as different.
        if (this.values.containsKey("itemId") != selectFavoriteBottomSheetArgs.values.containsKey("itemId")) {
            return false;
        }
        if (getItemId() == null ? selectFavoriteBottomSheetArgs.getItemId() != null : !getItemId().equals(selectFavoriteBottomSheetArgs.getItemId())) {
            return false;
        }
        if (this.values.containsKey("typeFavorite") != selectFavoriteBottomSheetArgs.values.containsKey("typeFavorite")) {
            return false;
        }
        if (getTypeFavorite() == null ? selectFavoriteBottomSheetArgs.getTypeFavorite() != null : !getTypeFavorite().equals(selectFavoriteBottomSheetArgs.getTypeFavorite())) {
            return false;
        }
        if (this.values.containsKey("bookmarks") != selectFavoriteBottomSheetArgs.values.containsKey("bookmarks")) {
            return false;
        }
        // Arrays.equals calls equals on each pair of Bookmark elements, so the result depends on
        // that class's equals.
        return getBookmarks() == null ? selectFavoriteBottomSheetArgs.getBookmarks() == null : Arrays.equals(getBookmarks(), selectFavoriteBottomSheetArgs.getBookmarks());
    }

    @Override
    public int hashCode() {
        // Example: with itemId hash a, typeFavorite hash b and bookmarks hash c, the result is ((a
        // + 31) * 31 + b) * 31 + c. A null value contributes 0, and int overflow wraps.
        return Arrays.hashCode(getBookmarks()) + (((((getItemId() != null ? getItemId().hashCode() : 0) + 31) * 31) + (getTypeFavorite() != null ? getTypeFavorite().hashCode() : 0)) * 31);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("SelectFavoriteBottomSheetArgs{itemId=");
        builder.append(getItemId());
        builder.append(", typeFavorite=");
        builder.append(getTypeFavorite());
        builder.append(", bookmarks=");
        // Appending the array prints its type and identity hash, not the bookmarks themselves.
        builder.append(getBookmarks());
        builder.append("}");
        return builder.toString();
    }
}
