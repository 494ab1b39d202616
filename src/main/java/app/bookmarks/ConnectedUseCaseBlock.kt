package app.bookmarks

import kotlin.coroutines.Continuation
import app.base.ErrorState
import app.base.LiveSuccess
import app.base.LoadingState
import com.norlerel.domain.model.ApplicationModel
import com.norlerel.domain.model.Failure
import com.norlerel.domain.model.Result
import com.norlerel.domain.model.Success
import app.cart.CartItemsUseCase

/**
 * Loads the user's bookmarked apps and posts the outcome to the view model's downloadState.
 */
class ConnectedUseCaseBlock(val viewModel: BookmarkAppsViewModel) : suspend () -> Unit {

    /**
     * Java callers also pass the completion slot of a compiled suspend lambda; it is not used.
     */
    constructor(viewModel: BookmarkAppsViewModel, completion: Continuation<Unit>?) : this(viewModel)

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
