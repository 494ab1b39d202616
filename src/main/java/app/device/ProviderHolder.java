package app.device;

import app.memory.LocationStore;

/**
 * Holds the location provider and location store.
 */
public final class ProviderHolder {

    /**
     * Both stay null until something assigns them.
     */
    public static  LocationStore locationStore;

    public static LocationProvider locationProvider;

    public ProviderHolder() {
    }
}
