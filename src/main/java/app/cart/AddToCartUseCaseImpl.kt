package app.cart

import app.domain.usecase.CartUseCase
import com.norlerel.domain.model.DynamicItemRows
import com.norlerel.domain.model.Result

class AddToCartUseCaseImpl(private val repository: CartUseCase) : AddToCartUseCase {
    override suspend fun getRow(contentId: String): Result<DynamicItemRows<Any>> = repository.getAppList(contentId)
}
