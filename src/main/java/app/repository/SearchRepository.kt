/*
 * Runs a keyword search through SearchApi and converts the response with toResult inside
 * fetchData.
 */
package app.repository

import app.api.SearchApi
import app.binding.toResult
import app.domain.usecase.ListUseCase
import com.norlerel.domain.model.ApplicationModel
import com.norlerel.domain.model.Result
import data.repository.base.BaseRepository

class SearchRepository(
    private val webApi: SearchApi
) :
    BaseRepository<List<ApplicationModel>>(), ListUseCase {
    /**
     * The keyword is passed to search unchanged, with no trimming or empty check here.
     */
    override suspend fun getSearch(keyword: String): Result<List<ApplicationModel>> {
        return fetchData {
            webApi.search(keyword).toResult()
        }

    }
}
