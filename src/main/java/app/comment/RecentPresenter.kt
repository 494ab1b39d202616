package app.comment

import com.norlerel.domain.model.ApplicationModel
import com.norlerel.domain.model.Result

/**
 * Apps found for a search keyword.
 */
interface RecentPresenter {
    suspend fun search(keyword: String): Result<List<ApplicationModel>>
}
