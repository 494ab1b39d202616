package app.domain.usecase

import com.norlerel.domain.model.DynamicItemRows
import com.norlerel.domain.model.Result

/**
 * One row of items by its content id.
 */
interface CartUseCase {
    suspend fun getAppList(contentId: String): Result<DynamicItemRows<Any>>
}
