package app.data.local;

import android.content.Context;
import android.content.SharedPreferences;



public final class UserPreferences {
    public Context context;
    public final SharedPreferences prefs;
    // The same store under the name most callers use.
    public final SharedPreferences sharedPreferences;


    public UserPreferences(Context context) {
        super();
        this.context = context;
        // The preferences file is named after the package and is private to the app.
        SharedPreferences prefs = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        this.prefs = prefs;
        this.sharedPreferences = prefs;
    }

    public final String getDeviceId() {
    // A missing key reads as an empty string.
    String value = this.prefs.getString("deviceId", "");
    return value;
    }

    public final int getUserImageAvatarId() {
        // -1 is returned when no avatar id has been stored.
        return this.prefs.getInt("userImageAvatarId", -1);
    }

    public final boolean isLoggedIn() {
        CharSequence token = this.prefs.getString("token", "");
        // Login is judged only by the stored token being non-empty; its content is not checked.
        return token.length() > 0;
    }

    public final String getToken() {
        String value = this.prefs.getString("token", "");
        return value;
    }

    public final String getUserName() {
        String value = this.prefs.getString("userName", "");
        return value;
    }


    public final String getPatternPass() {
        String value = this.prefs.getString("patternPass", "");
        return value;
    }

    public final void setToken(String value) {
        this.prefs.edit().putString("token", value).apply();
    }

    public final void setUserName(String value) {
        this.prefs.edit().putString("userName", value).apply();
    }

    // A missing default counts as true.
    public final boolean getBoolean(String key, Boolean defaultValue){
        return prefs.getBoolean(key, defaultValue != null ? defaultValue : true);
    }

    // Avatar drawable id chosen by the user (userImageAvatarId); -1 when none.
    public final int getImageResId() {
        return getUserImageAvatarId();
    }

    public final int getAvatarResId() {
        return getUserImageAvatarId();
    }

    // The parent's avatar drawable id (userImageAvatarId) shown in the favorite picker; -1 when none.
    public final int getProfileImage() {
        return getUserImageAvatarId();
    }

    // Stores the display name taken from the login token (userName).
    public final void setFileName(String value) {
        setUserName(value);
    }

    // The avatar drawable id (userImageAvatarId) preselected in the avatar sheet; -1 when none.
    public final int getSelectedImageId() {
        return getUserImageAvatarId();
    }
}
