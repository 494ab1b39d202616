package app.data.cache

/**
 * Tells whether the device is online, so repositories can fall back to local data.
 */
interface CacheStore {
    fun isConnected(): Boolean
}
