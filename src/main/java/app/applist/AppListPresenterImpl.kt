/*
 * Passes each bookmark request body unchanged to BookmarkRepository.bookmark and returns its
 * Result as is, adding no checks.
 */
package app.applist

import app.domain.repository.BookmarkRepository
import com.norlerel.data.networking.requestModel.BookmarkRequestBody
import com.norlerel.domain.model.Result

class AppListPresenterImpl(private val repository: BookmarkRepository) : AppListPresenter {
    override suspend fun addBookmark(body: BookmarkRequestBody): Result<Unit> = repository.bookmark(body)
}
