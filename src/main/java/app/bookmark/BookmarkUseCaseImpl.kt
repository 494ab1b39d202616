/*
 * Fetches a store page's rows by forwarding the page name to AppRepository.getHomeApps, returning
 * its Result unchanged.
 */
package app.bookmark

import app.domain.repository.AppRepository
import com.norlerel.domain.model.DynamicItemRows
import com.norlerel.domain.model.Result

class BookmarkUseCaseImpl(private val repository: AppRepository) : BookmarkUseCase {
    override suspend fun getPageRows(page: String): Result<List<DynamicItemRows<Any>>> = repository.getHomeApps(page)
}
