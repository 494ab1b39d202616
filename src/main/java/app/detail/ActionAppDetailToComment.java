/*
 * Packages a comment-type string and an item id for one navigation action. The constructor refuses
 * a null for either and stores them in a map. getArguments writes each present entry into a
 * Bundle, and getActionId supplies the destination. The getters, equals, hashCode and toString all
 * read the same map, so equality and hashing follow the two string values, and the Bundle keys
 * match the map keys.
 */
package app.detail;

import androidx.navigation.NavDirections;
import android.os.Bundle;

import com.norlerel.R;

import java.util.HashMap;

public class ActionAppDetailToComment implements NavDirections {
    public final HashMap values;

    /**
     * commentUrlType is validated and stored first, so a call with both arguments null fails
     * naming commentUrlType, never itemId.
     */
    public ActionAppDetailToComment(String commentUrlType, String itemId) {
        HashMap hashMap = new HashMap();
        this.values = hashMap;
        if (commentUrlType != null) {
            hashMap.put("commentUrlType", commentUrlType);
            if (itemId != null) {
                hashMap.put("itemId", itemId);
                return;
            }
            throw new IllegalArgumentException("Argument \"itemId\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Argument \"commentUrlType\" is marked as non-null but was passed a null value.");
    }

    @Override
    public int getActionId() {
        return R.id.action_app_detail_to_comment;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The presence checks cannot skip anything after normal construction, since both keys are
        // put or the constructor throws.
        if (this.values.containsKey("commentUrlType")) {
            bundle.putString("commentUrlType", (String) this.values.get("commentUrlType"));
        }
        if (this.values.containsKey("itemId")) {
            bundle.putString("itemId", (String) this.values.get("itemId"));
        }
        return bundle;
    }

    public String getCommentUrlType() {
        return (String) this.values.get("commentUrlType");
    }

    public String getItemId() {
        return (String) this.values.get("itemId");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ActionAppDetailToComment.class != obj.getClass()) {
            return false;
        }
        ActionAppDetailToComment actionAppDetailToComment = (ActionAppDetailToComment) obj;
        // Both instances must agree on whether a key exists before the values themselves are
        // compared.
        if (this.values.containsKey("commentUrlType") != actionAppDetailToComment.values.containsKey("commentUrlType")) {
            return false;
        }
        if (getCommentUrlType() == null ? actionAppDetailToComment.getCommentUrlType() != null : !getCommentUrlType().equals(actionAppDetailToComment.getCommentUrlType())) {
            return false;
        }
        if (this.values.containsKey("itemId") != actionAppDetailToComment.values.containsKey("itemId")) {
            return false;
        }
        return getItemId() == null ? actionAppDetailToComment.getItemId() == null : getItemId().equals(actionAppDetailToComment.getItemId());
    }

    public int hashCode() {
        // Same shape as the other actions: for commentUrlType "a" (hash 97) and a null itemId this
        // is ((97 + 31) * 31 + 0) * 31 plus the constant, i.e. 123008 plus the constant.
        return (((getCommentUrlType() != null ? getCommentUrlType().hashCode() : 0) + 31) * 31 + (getItemId() != null ? getItemId().hashCode() : 0)) * 31 + 2131361863;
    }

    public String toString() {
        return "ActionAppDetailToComment(actionId=" + R.id.action_app_detail_to_comment + "){commentUrlType=" + getCommentUrlType() + ", itemId=" + getItemId() + "}";
    }
}
