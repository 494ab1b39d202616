package app.domain.usecase

import com.norlerel.domain.model.ApplicationModel
import com.norlerel.domain.model.Result

/**
 * Apps found for a keyword.
 */
interface ListUseCase {
    suspend fun getSearch(keyword: String): Result<List<ApplicationModel>>
}
