package app.domain.repository

import com.norlerel.domain.model.DynamicItemRows
import com.norlerel.domain.model.Result

/**
 * Rows of one category type.
 */
interface CategoryRepository {
    suspend fun getCategory(category: String): Result<List<DynamicItemRows<Any>>>
}
