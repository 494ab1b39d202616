/*
 * Loads the rows for one category from AppContentApi. The category string goes to getCategories
 * unchanged, and its response is converted by toResult within fetchData.
 */
package app.repository

import app.api.AppContentApi
import app.binding.toResult
import com.norlerel.domain.model.DynamicItemRows
import data.repository.base.BaseRepository
import app.domain.repository.CategoryRepository

class CategoryRepositoryImple(private val webApi: AppContentApi) :
    BaseRepository<List<DynamicItemRows<Any>>>(), CategoryRepository {
    override suspend fun getCategory(category: String) =
        fetchData {
            webApi.getCategories(category).toResult()
        }
}
