package app.data.cache

/**
 * Tells whether the device is online, so repositories can fall back to local data. isOnline and
 * isNetworkAvailable are the names other callers use for the same check.
 */
interface CacheStore {
    fun isConnected(): Boolean

    fun isOnline(): Boolean = isConnected()

    fun isNetworkAvailable(): Boolean = isConnected()
}
