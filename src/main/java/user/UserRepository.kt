package user

import com.norlerel.domain.model.ApplicationModel
import com.norlerel.domain.model.Result

/**
 * Sends the installed apps of this device and stores the server's current versions, so the
 * updatable apps can be read from the database afterwards.
 */
interface UserRepository {
    suspend fun getUserApps(deviceId: String): Result<List<ApplicationModel>>
}
