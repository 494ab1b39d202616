package app.domain.repository

import com.norlerel.domain.model.DynamicItemRows
import com.norlerel.domain.model.Result

/**
 * Rows of a store page (home, games, videos …) by its page slug.
 */
interface AppRepository {
    suspend fun getHomeApps(page: String): Result<List<DynamicItemRows<Any>>>
}
