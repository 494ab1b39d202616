/*
 * Loads a content id's item row by delegating to CartUseCase.getAppList and returning its Result
 * untouched.
 */
package app.applist

import app.domain.usecase.CartUseCase
import com.norlerel.domain.model.DynamicItemRows
import com.norlerel.domain.model.Result

class AppListSourceImpl(private val repository: CartUseCase) : AppListSource {
    override suspend fun fetchAppList(contentId: String): Result<DynamicItemRows<Any>> = repository.getAppList(contentId)
}
