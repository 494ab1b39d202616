/*
 * Holds an Android Context in a public final field, stored the same way whatever type value is
 * passed.
 */
package app.init;

import android.content.Context;

public final class AppContextHolder {
    public final Context context;

    public AppContextHolder(Context context, int type) {
        if (type != 1) {
            this.context = context;
            return;
        }
        this.context = context;
    }
}
