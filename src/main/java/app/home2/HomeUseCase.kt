package app.home2

import app.base.ErrorState
import app.base.LiveSuccess
import app.bookmark.BookmarkUseCase
import com.norlerel.domain.model.Failure
import com.norlerel.domain.model.Success
import kotlin.coroutines.Continuation

/**
 * Load block of the home page: fetches the rows of [slug] ("home-kids/true" or "home-mother")
 * into resultState, which ResultObserver kind 10 copies into itemsLiveData.
 */
class HomeUseCase(
    val viewModel: HomeViewModel,
    val slug: String,
    continuation: Continuation<*>?
) : suspend () -> Unit {
    override suspend fun invoke() {
        val result = (viewModel.secondService.value as BookmarkUseCase).getPageRows(slug)
        if (result is Success) viewModel.resultState.postValue(LiveSuccess(result.data, null))
        if (result is Failure) viewModel.resultState.postValue(ErrorState(result.httpError.throwable))
    }
}
