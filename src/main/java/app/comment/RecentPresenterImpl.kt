/*
 * Runs an app search by forwarding the keyword to ListUseCase.getSearch and returning its Result
 * unchanged.
 */
package app.comment

import app.domain.usecase.ListUseCase
import com.norlerel.domain.model.ApplicationModel
import com.norlerel.domain.model.Result

class RecentPresenterImpl(private val repository: ListUseCase) : RecentPresenter {
    override suspend fun search(keyword: String): Result<List<ApplicationModel>> = repository.getSearch(keyword)
}
