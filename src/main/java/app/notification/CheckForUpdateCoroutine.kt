package app.notification

import com.norlerel.services.notification.FirebaseNotificationService
import data.model.NorleRelInfo
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body of the update check in [FirebaseNotificationService]: saves the received update info.
 */
class CheckForUpdateCoroutine(
    private val service: FirebaseNotificationService,
    private val isForced: Boolean,
    private val isSilent: Boolean,
    private val versionName: String,
    private val versionCode: Int,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Only stores the update info; the scope is never used. The first UpdateInfo field is always 1
     * here, whatever the flags.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // App updates
        service.sessionStore.insertInfo(
            NorleRelInfo(1, isForced, isSilent, versionName, versionCode)
        )
    }
}
