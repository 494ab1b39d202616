package app.cart

import app.domain.usecase.CartUseCase
import com.norlerel.domain.model.DynamicItemRows
import com.norlerel.domain.model.Result

/**
 * One row of items by its content id.
 */
interface AddToCartUseCase {
    suspend fun getRow(contentId: String): Result<DynamicItemRows<Any>>
}
