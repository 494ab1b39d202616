/*
 * Asks the system connectivity service afresh on each call and keeps nothing between calls, so the
 * answer follows the current network.
 */
package preferences

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import app.data.cache.CacheStore

/**
 * CacheStore over the system ConnectivityManager: online when the active network has internet.
 */
class PreferencesStore(private val context: Context) : CacheStore {

    override fun isConnected(): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // No active network, or no capabilities for it, gives null and so false.
            val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
            return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        }
        // Below API 23 the older network info is read instead; a missing one counts as offline.
        @Suppress("DEPRECATION")
        return manager.activeNetworkInfo?.isConnected == true
    }
}
