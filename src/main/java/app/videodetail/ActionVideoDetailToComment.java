/*
 * Navigation action from the video detail screen to the comment screen, carrying two required
 * strings, commentUrlType and itemId. The constructor checks both strings and stores them in the
 * arguments map. getArguments copies them into a Bundle under the same keys, and getActionId
 * supplies the action resource id. equals, hashCode and toString all read that one map, so two
 * instances built from equal strings compare equal and hash alike.
 */
package app.videodetail;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.norlerel.R;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class ActionVideoDetailToComment implements NavDirections {
    /**
     * Keyed by argument name and declared with a raw type, so every getter casts its value back to
     * String. The map is public, so its contents can change after construction.
     */
    public final HashMap arguments = new HashMap();
    
    @SuppressWarnings("unchecked")
    public ActionVideoDetailToComment(@NonNull String commentUrlType, @NonNull String itemId) {
        // The check runs even though the parameter is @NonNull, because Java callers are not held
        // to the annotation. A null commentUrlType throws before anything is stored.
        if (commentUrlType == null) {
            throw new IllegalArgumentException("Argument \"commentUrlType\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("commentUrlType", commentUrlType);
        if (itemId == null) {
            throw new IllegalArgumentException("Argument \"itemId\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("itemId", itemId);
    }
    
    @NonNull
    @Override
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        // A key that is absent is skipped rather than written as null. Right after the constructor
        // runs, both keys are present.
        if (arguments.containsKey("commentUrlType")) {
            String commentUrlType = (String) arguments.get("commentUrlType");
            __result.putString("commentUrlType", commentUrlType);
        }
        if (arguments.containsKey("itemId")) {
            String itemId = (String) arguments.get("itemId");
            __result.putString("itemId", itemId);
        }
        return __result;
    }
    
    @Override
    public int getActionId() {
        return R.id.action_video_detail_to_comment;
    }
    
    @NonNull
    public String getCommentUrlType() {
        return (String) arguments.get("commentUrlType");
    }
    
    @NonNull
    public String getItemId() {
        return (String) arguments.get("itemId");
    }
    
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || ActionVideoDetailToComment.class != object.getClass()) {
            return false;
        }
        ActionVideoDetailToComment that = (ActionVideoDetailToComment) object;
        // Key presence is compared before the values. An instance that lacks a key never equals
        // one that has it, even though the getter returns null in both cases.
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
        result = 31 * result + (getCommentUrlType() != null ? getCommentUrlType().hashCode() : 0);
        result = 31 * result + (getItemId() != null ? getItemId().hashCode() : 0);
        // A fixed constant is folded in last, so this hash differs from one built from the same
        // two strings alone. With both strings null the result is 31*31*31 + 2131361905 =
        // 2131391696.
        result = 31 * result + 2131361905;
        return result;
    }
    
    @Override
    public String toString() {
        return "ActionVideoDetailToComment(actionId=" + getActionId() + "){"
                + "commentUrlType=" + getCommentUrlType()
                + ", itemId=" + getItemId()
                + "}";
    }
}
