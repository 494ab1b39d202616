/*
 * Fetches the dynamic item rows of one category from the view model's repository and writes the
 * result to its rowsState: the data wrapped in LiveSuccess, or the failure's throwable wrapped in
 * ErrorState.
 */
package app.category2

import app.base.ErrorState
import app.base.LiveSuccess
import com.norlerel.domain.model.Failure
import com.norlerel.domain.model.Success

class GetCategoryCoroutine(
    private val viewModel: CategoryViewModel,
    private val categoryId: String,
    continuation: kotlin.coroutines.Continuation<*>?
) : suspend () -> Unit {
    override suspend fun invoke() {
        when (val result = viewModel.repository.value.fetchDynamicItemRows(categoryId)) {
            is Success -> viewModel.rowsState.value = LiveSuccess(result.data)
            is Failure -> viewModel.rowsState.value =
                ErrorState(result.httpError.throwable)
        }
    }
}
