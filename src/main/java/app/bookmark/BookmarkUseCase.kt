package app.bookmark

import com.norlerel.domain.model.DynamicItemRows
import com.norlerel.domain.model.Result

/**
 * The rows of a store page (home rows).
 */
interface BookmarkUseCase {
    suspend fun getPageRows(page: String): Result<List<DynamicItemRows<Any>>>
}
