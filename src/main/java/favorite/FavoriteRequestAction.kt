package favorite

import app.applist.AppListPresenter
import app.base.ErrorState
import app.base.LiveSuccess
import com.norlerel.data.networking.requestModel.BookmarkRequestBody
import com.norlerel.domain.model.Failure
import com.norlerel.domain.model.Success
import kotlin.coroutines.Continuation

/**
 * Toggles the bookmark of the sheet's item under one path: the favourite type for the parent, or
 * "child/<id>/<type>" for a child. The outcome goes to unitResult, whose observer counts the
 * finished requests. The third constructor argument is the completion slot of the decompiled
 * suspend-lambda constructor; it is not used.
 */
class FavoriteRequestAction(
    private val viewModel: SelectFavoriteViewModel,
    private val path: String,
    completion: Continuation<*>?
) : suspend () -> Unit {
    override suspend fun invoke() {
        val body = BookmarkRequestBody(path, viewModel.requireArgs().itemId)
        when (val value = (viewModel.firstService.value as AppListPresenter).addBookmark(body)) {
            is Success -> viewModel.unitResult.value = LiveSuccess(value.data)
            is Failure -> viewModel.unitResult.value = ErrorState(value.httpError.throwable)
        }
    }
}
