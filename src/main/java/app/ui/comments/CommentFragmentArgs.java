/*
 * Parses and holds the two required String navigation arguments, commentUrlType and itemId.
 * fromBundle throws IllegalArgumentException when either key is missing or maps to null, so
 * instances it builds return non-null from both getters. An instance made with the plain
 * constructor has an empty map, and both getters return null. equals, hashCode and toString depend
 * only on these two values.
 */
package app.ui.comments;

import androidx.navigation.NavArgs;
import android.os.Bundle;

import java.util.HashMap;

public class CommentFragmentArgs implements NavArgs {
	
    /**
     * A raw map keyed by argument name, and within this class only fromBundle fills it.
     */
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
	public static CommentFragmentArgs fromBundle(Bundle bundle) {
        CommentFragmentArgs __result = new CommentFragmentArgs();
        // The class loader is set before reading so that any parcelled contents unmarshal with
        // this app's classes.
        bundle.setClassLoader(CommentFragmentArgs.class.getClassLoader());
        // commentUrlType is checked before itemId, so when both are absent the error names
        // commentUrlType.
        if (bundle.containsKey("commentUrlType")) {
            String commentUrlType;
            commentUrlType = bundle.getString("commentUrlType");
            if (commentUrlType == null) {
                throw new IllegalArgumentException("Argument \"commentUrlType\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("commentUrlType", commentUrlType);
        } else {
            throw new IllegalArgumentException("Required argument \"commentUrlType\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("itemId")) {
            String itemId;
            itemId = bundle.getString("itemId");
            if (itemId == null) {
                throw new IllegalArgumentException("Argument \"itemId\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("itemId", itemId);
        } else {
            throw new IllegalArgumentException("Required argument \"itemId\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    public String getCommentUrlType() {
        return (String)arguments.get("commentUrlType");
    }

    public String getItemId() {
        return (String)arguments.get("itemId");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || CommentFragmentArgs.class != object.getClass()) {
            return false;
        }
        CommentFragmentArgs that = (CommentFragmentArgs) object;
        // Key presence is compared separately from the value, so a missing argument and one
        // present with a null value are not equal.
        if (arguments.containsKey("commentUrlType") != that.arguments.containsKey("commentUrlType")) {
            return false;
        }
        if (getCommentUrlType() != null ? !getCommentUrlType().equals(that.getCommentUrlType()) : that.getCommentUrlType() != null) {
            return false;
        }
        if (arguments.containsKey("itemId") != that.arguments.containsKey("itemId")) {
            return false;
        }
        if (getItemId() != null ? !getItemId().equals(that.getItemId()) : that.getItemId() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // A 31-multiplier hash with 0 for null. With both values null the result is 31 * (31 * 1 +
        // 0) + 0 = 961.
        result = 31 * result + (getCommentUrlType() != null ? getCommentUrlType().hashCode() : 0);
        result = 31 * result + (getItemId() != null ? getItemId().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "CommentFragmentArgs{" +
            "commentUrlType=" + getCommentUrlType() +
            ", itemId=" + getItemId() +
            "}";
    }
}
