/*
 * Runs the update queries on the IO dispatcher and prints, rather than rethrows, any exception.
 */
package app.main.coroutines

import com.norlerel.app.ui.main.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UpdateAppCheck(private val activity: MainActivity) {

    suspend fun check() {
        try {
            // Suspends until both calls finish, so their exceptions reach the catch.
            withContext(Dispatchers.IO) {
                activity.updateRepository.getUpdatableApps()
                MainActivity.checkForUpdates(activity)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
