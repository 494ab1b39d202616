/*
 * Loads one page of app rows from AppContentApi. The response goes through toResult inside the
 * inherited fetchData call, giving lists of DynamicItemRows.
 */
package app.repository

import app.api.AppContentApi
import app.binding.toResult
import com.norlerel.domain.model.DynamicItemRows
import data.repository.base.BaseRepository
import app.domain.repository.AppRepository

class AppRepositoryImpl(private val webApi: AppContentApi) :
    BaseRepository<List<DynamicItemRows<Any>>>(), AppRepository {
    override suspend fun getHomeApps(page: String) =
        fetchData {
            webApi.getPage(page).toResult()
        }
}
