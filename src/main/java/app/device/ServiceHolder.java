/*
 * Process-wide static slots for the app settings and for a settings store named analytics.
 */
package app.device;

import settings.SettingsStore;

public final class ServiceHolder {

    public static AppSettings appSettings;

    public static SettingsStore analytics;

    public ServiceHolder() {
    }
}
