package app.ui.setting;

import app.data.local.UserPreferences;

import org.koin.java.KoinJavaComponent;

/**
 * One of the histories the settings page clears after its confirm: the preference entries the app
 * keeps under the given keys.
 */
public final class HistoryStore {
    public final String[] keys;

    public HistoryStore(String... keys) {
        this.keys = keys;
    }

    public void deleteAll() {
        UserPreferences preferences = KoinJavaComponent.get(UserPreferences.class);
        android.content.SharedPreferences.Editor editor = preferences.sharedPreferences.edit();
        for (String key : keys) {
            editor.remove(key);
        }
        editor.apply();
    }
}
