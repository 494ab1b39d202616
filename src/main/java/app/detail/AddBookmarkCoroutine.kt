package app.detail

import com.norlerel.data.networking.requestModel.BookmarkRequestBody

/**
 * Bookmarks are always sent with the fixed type "application".
 */
internal suspend fun AppDetailViewModel.addBookmarkCoroutine(appDetailId: String) =
    commentRepository.value.addBookmark(BookmarkRequestBody("application", appDetailId))
