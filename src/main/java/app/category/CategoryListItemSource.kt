package app.category

import com.norlerel.domain.model.DynamicItemRows
import com.norlerel.domain.model.Result

/**
 * The items of one category (the category-items screen), by category id.
 */
interface CategoryListItemSource {
    suspend fun getCategoryItems(catId: String): Result<DynamicItemRows<Any>>
}
