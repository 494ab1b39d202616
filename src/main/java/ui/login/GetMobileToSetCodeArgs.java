/*
 * Packs the mobile number for the navigation action toward the code screen. The constructor
 * rejects null and stores the number in args under "mobile". getArguments copies it into a Bundle
 * under the same key for the destination, and equals, hashCode and toString read it back through
 * getMobile.
 */
package ui.login;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.norlerel.R;

import java.util.HashMap;

/**
 * Navigation action from the mobile number screen to the code screen, carrying the mobile number.
 */
public class GetMobileToSetCodeArgs implements NavDirections {

    /**
     * Raw map keyed by argument name, and the constructor writes only "mobile". The map is public,
     * so other code can still change it.
     */
    public final HashMap args = new HashMap();

    public GetMobileToSetCodeArgs(String mobileArg) {

        if (mobileArg == null) {
            throw new IllegalArgumentException("Argument \"mobile\" is marked as non-null but was passed a null value.");
        }

        this.args.put("mobile", mobileArg);

    }

    @Override
    public Bundle getArguments() {

        Bundle bundle = new Bundle();

        // The constructor puts this key, so the bundle carries the number unless args was changed
        // since.
        if (this.args.containsKey("mobile")) {
            String mobile = (String) this.args.get("mobile");
            bundle.putString("mobile", mobile);
        }

        return bundle;
    }

    @Override
    public int getActionId() {

        return R.id.action_getMobile_to_setCode_Fragment;
    }

    public String getMobile() {

        return (String) args.get("mobile");
    }

    @Override
    public boolean equals(Object object) {

        if (this == object) {
            return true;
        }
        if (object == null || GetMobileToSetCodeArgs.class != object.getClass()) {
            return false;
        }

        GetMobileToSetCodeArgs that = (GetMobileToSetCodeArgs) object;

        if (this.args.containsKey("mobile") != that.args.containsKey("mobile")) {
            return false;
        }
        // Compares the numbers by value, and two nulls count as equal.
        if (getMobile() != null ? !getMobile().equals(that.getMobile()) : that.getMobile() != null) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {

        int result = 1;
        result = 31 * result + (getMobile() != null ? getMobile().hashCode() : 0);
        result = 31 * result + getActionId();

        return result;
    }

    @Override
    public String toString() {

        return "ActionGetMobileToSetCodeFragment(actionId=" + getActionId() + "){" + "mobile=" + getMobile() + "}";
    }
}
