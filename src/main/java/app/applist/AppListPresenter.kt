package app.applist

import com.norlerel.data.networking.requestModel.BookmarkRequestBody
import com.norlerel.domain.model.Result

/**
 * Toggles the bookmark of an app or video for the parent or a child.
 */
interface AppListPresenter {
    suspend fun addBookmark(body: BookmarkRequestBody): Result<Unit>
}
