/*
 * Holds the two string arguments for one navigation action. The constructor rejects a null id or
 * preUrl and stores both in a map. getActionId names the destination, and getArguments copies the
 * stored entries into a Bundle under the same keys. The getters read that map back, and equals,
 * hashCode and toString compare, hash and print the same two entries, so two instances built from
 * equal strings are equal.
 */
package app.detail;

import androidx.navigation.NavDirections;
import android.os.Bundle;

import com.norlerel.R;

import java.util.HashMap;

public class ActionApDetailToAppList implements NavDirections {
    public final HashMap values;

    /**
     * id is checked before preUrl, so when both are null the thrown message names id; on either
     * failure the half-filled object is never returned.
     */
    public ActionApDetailToAppList(String id, String preUrl) {
        HashMap hashMap = new HashMap();
        this.values = hashMap;
        if (id != null) {
            hashMap.put("id", id);
            if (preUrl != null) {
                hashMap.put("preUrl", preUrl);
                return;
            }
            throw new IllegalArgumentException("Argument \"preUrl\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.");
    }

    @Override
    public int getActionId() {
        return R.id.ap_detail_to_app_list_fragment;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Each key is copied only when present; after a successful constructor both are.
        if (this.values.containsKey("id")) {
            bundle.putString("id", (String) this.values.get("id"));
        }
        if (this.values.containsKey("preUrl")) {
            bundle.putString("preUrl", (String) this.values.get("preUrl"));
        }
        return bundle;
    }

    public String getId() {
        return (String) this.values.get("id");
    }

    public String getPreUrl() {
        return (String) this.values.get("preUrl");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ActionApDetailToAppList.class != obj.getClass()) {
            return false;
        }
        ActionApDetailToAppList actionApDetailToAppList = (ActionApDetailToAppList) obj;
        // Key presence is compared before values, so an instance lacking a key differs from one
        // holding it, even where both getters would return null.
        if (this.values.containsKey("id") != actionApDetailToAppList.values.containsKey("id")) {
            return false;
        }
        if (getId() == null ? actionApDetailToAppList.getId() != null : !getId().equals(actionApDetailToAppList.getId())) {
            return false;
        }
        if (this.values.containsKey("preUrl") != actionApDetailToAppList.values.containsKey("preUrl")) {
            return false;
        }
        return getPreUrl() == null ? actionApDetailToAppList.getPreUrl() == null : getPreUrl().equals(actionApDetailToAppList.getPreUrl());
    }

    public int hashCode() {
        // Seeded with 1 and multiplied by 31 per field, then the fixed constant is added; with
        // both strings null this gives ((0 + 31) * 31 + 0) * 31 = 29791 plus the constant.
        return (((getId() != null ? getId().hashCode() : 0) + 31) * 31 + (getPreUrl() != null ? getPreUrl().hashCode() : 0)) * 31 + 2131361932;
    }

    public String toString() {
        return "ApDetailToAppListFragment(actionId=" + R.id.ap_detail_to_app_list_fragment + "){id=" + getId() + ", preUrl=" + getPreUrl() + "}";
    }
}
