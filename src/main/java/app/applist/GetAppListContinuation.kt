package app.applist

import app.base.ErrorState
import app.base.LiveSuccess
import com.norlerel.domain.model.DynamicItemRows
import com.norlerel.domain.model.Failure
import com.norlerel.domain.model.Success

/**
 * Publishes the fetch result to resultState. A result that is neither Success nor Failure leaves
 * the state unchanged.
 */
internal suspend fun DynamicRowsViewModel.getAppList(query: String) {
    val result = repository.fetchAppList(query)
    if (result is Success) resultState.value = LiveSuccess(result.data as DynamicItemRows<*>)
    if (result is Failure) resultState.value = ErrorState(result.httpError.throwable)
}

/**
 * The load block of the app list screen: fetches the list at [path] into the view model.
 */
class GetAppListContinuation(
    val viewModel: DynamicRowsViewModel,
    val path: String,
    continuation: kotlin.coroutines.Continuation<*>?
) : suspend () -> Unit {
    override suspend fun invoke() {
        viewModel.getAppList(path)
    }
}
