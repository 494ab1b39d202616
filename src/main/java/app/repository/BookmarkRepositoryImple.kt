/*
 * Sends a bookmark request through ProfileApi, passing only the body's urlType and id. The
 * toResult conversion runs inside the inherited fetchData.
 */
package app.repository

import app.api.ProfileApi
import app.binding.toResult
import com.norlerel.data.networking.requestModel.BookmarkRequestBody
import data.repository.base.BaseRepository
import app.domain.repository.BookmarkRepository

class BookmarkRepositoryImple(private val webApi: ProfileApi) : BaseRepository<Unit>(),
    BookmarkRepository {
    override suspend fun bookmark(body: BookmarkRequestBody) =
        fetchData {
            webApi.getBookmark(body.urlType, body.id).toResult()
        }
}
