package app.comment

import app.domain.usecase.ListUseCase
import com.norlerel.domain.model.ApplicationModel
import com.norlerel.domain.model.Result

/**
 * Apps found for a search keyword.
 */
interface RecentPresenter {
    suspend fun search(keyword: String): Result<List<ApplicationModel>>
}
