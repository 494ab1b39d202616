package app.bookmarks

import kotlin.coroutines.Continuation
import app.base.ErrorState
import app.base.LiveSuccess
import app.base.LoadingState
import com.norlerel.domain.model.Failure
import com.norlerel.domain.model.Success
import app.cart.CartItemsUseCase

/**
 * Loads the user's bookmarked apps and posts the outcome to the view model's downloadState.
 * completion is the slot of a compiled suspend lambda that the Java caller passes; it is not used.
 */
class ConnectedUseCaseBlock(
    val viewModel: BookmarkAppsViewModel,
    completion: Continuation<Unit>?
) : suspend () -> Unit {
    override suspend fun invoke() {
        viewModel.downloadState.postValue(LoadingState())
        val service = viewModel.repository.value as CartItemsUseCase
        val result = service.getAppBookmarks()
        if (result is Success) {
            viewModel.downloadState.postValue(LiveSuccess(result.data))
        }
        if (result is Failure) {
            viewModel.downloadState.postValue(ErrorState(result.httpError.throwable))
        }
    }
}
