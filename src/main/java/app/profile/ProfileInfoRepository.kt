package app.profile

import app.domain.repository.GetUserAppFavoriteRepository
import com.norlerel.domain.model.ApplicationModel
import com.norlerel.domain.model.Result

/**
 * The apps bookmarked by the account.
 */
interface ProfileInfoRepository {
    suspend fun getAppBookmarks(): Result<List<ApplicationModel>>
}
