/*
 * Runs an app search and reports it through resultState. The state is set to loading first, then
 * to the list on success or to the error's throwable on failure. SearchAppListContinuation wraps
 * this search as a suspend block tied to one view model and query.
 */
package app.search

import app.base.ErrorState
import app.comment.RecentPresenter
import app.base.LiveSuccess
import app.base.LoadingState
import com.norlerel.domain.model.ApplicationModel
import com.norlerel.domain.model.Failure
import com.norlerel.domain.model.Success

internal suspend fun SearchViewModel.getAppList(query: String) {
    resultState.value = LoadingState()
    // The cast throws unless sessionService holds a RecentPresenter.
    val result = (sessionService.value as RecentPresenter).search(query)
    if (result is Success) resultState.value = LiveSuccess(result.data as List<ApplicationModel>)
    if (result is Failure) resultState.value = ErrorState(result.httpError.throwable)
}

/**
 * The search button's request block: searches [query] into the view model's resultState.
 */
class SearchAppListContinuation(
    val viewModel: SearchViewModel,
    val query: String,
    continuation: kotlin.coroutines.Continuation<*>?
) : suspend () -> Unit {
    override suspend fun invoke() {
        viewModel.getAppList(query)
    }
}
