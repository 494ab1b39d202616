package app.domain.repository

import com.norlerel.data.networking.requestModel.BookmarkRequestBody
import com.norlerel.domain.model.Result

/**
 * Toggles the bookmark of an app or video.
 */
interface BookmarkRepository {
    suspend fun bookmark(body: BookmarkRequestBody): Result<Unit>
}
