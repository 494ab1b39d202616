/*
 * Suspending lambda that loads children through the view model's repository and publishes the
 * result to childrenState as a success or an error state.
 */
package app.children

import app.base.ErrorState
import app.base.LiveSuccess
import com.norlerel.domain.model.Failure
import com.norlerel.domain.model.Success
import app.data.child.ChildRepository

class KidGetKidsCoroutine(private val viewModel: ChildListViewModel) : suspend () -> Unit {
    override suspend fun invoke() {
        val result = (viewModel.accountLazy.value as ChildRepository).execute()
        if (result is Success) {
            viewModel.childrenState.value = LiveSuccess(result.data)
        }
        // A Failure keeps only the throwable carried by its HttpError.
        if (result is Failure) {
            viewModel.childrenState.value = ErrorState(result.httpError.throwable)
        }
    }
}
