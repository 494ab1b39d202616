/*
 * Loads a dynamic content page by id: the getDynamicContent response is converted with toResult
 * inside the inherited fetchData, yielding a Result of DynamicItemRows.
 */
package app.repository

import app.api.AppContentApi
import app.binding.toResult
import com.norlerel.domain.model.DynamicItemRows
import com.norlerel.domain.model.Result
import data.repository.base.BaseRepository
import app.domain.usecase.CartUseCase

class AppListRepository(private val webApi: AppContentApi) : BaseRepository<DynamicItemRows<Any>>(), CartUseCase {

    override suspend fun getAppList(contentId: String): Result<DynamicItemRows<Any>> {
        return  fetchData {
            webApi.getDynamicContent(contentId).toResult()
        }
    }


}
