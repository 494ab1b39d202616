package app.domain.usecase

import com.norlerel.domain.model.Result
import com.norlerel.domain.model.UserProfile

/**
 * Profile of the signed-in user.
 */
interface ShopUseCase {
    suspend fun getUserProfile(): Result<UserProfile>
}
