package app.profile

import com.norlerel.domain.model.Result
import com.norlerel.domain.model.UserProfile

/**
 * Profile of the signed-in user.
 */
interface ProfileRepository {
    suspend fun getProfile(): Result<UserProfile>
}
