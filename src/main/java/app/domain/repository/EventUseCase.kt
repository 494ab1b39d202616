package app.domain.repository

import com.norlerel.domain.model.Result
import com.norlerel.domain.model.Video

/**
 * Bookmarked videos of the account.
 */
interface EventUseCase {
    suspend fun getUserVideoFav(): Result<List<Video>>
}
