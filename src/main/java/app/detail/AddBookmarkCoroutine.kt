/*
 * Posts a bookmark request of type "application" for one app id through commentRepository, and
 * AddBookmarkCoroutine wraps it as a suspend block that returns that Result unchanged to its
 * caller.
 */
package app.detail

import com.norlerel.data.networking.requestModel.BookmarkRequestBody

internal suspend fun AppDetailViewModel.addBookmarkCoroutine(appDetailId: String) =
    commentRepository.value.addBookmark(BookmarkRequestBody("application", appDetailId))

/** Suspend block that toggles the bookmark of the app [packageName]. */
class AddBookmarkCoroutine(val viewModel: AppDetailViewModel, val packageName: String) :
    suspend () -> com.norlerel.domain.model.Result<kotlin.Unit> {
    override suspend fun invoke(): com.norlerel.domain.model.Result<kotlin.Unit> =
        viewModel.addBookmarkCoroutine(packageName)
}
