package app.domain.repository

import com.norlerel.domain.model.ApplicationModel
import com.norlerel.domain.model.Result

/**
 * Bookmarked apps of the account.
 */
interface GetUserAppFavoriteRepository {
    suspend fun getUserFav(): Result<List<ApplicationModel>>
}
