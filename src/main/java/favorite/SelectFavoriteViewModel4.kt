package favorite

import app.base.ErrorState
import app.base.LiveSuccess
import app.data.child.ChildRepository
import com.norlerel.domain.model.Failure
import com.norlerel.domain.model.Success
import kotlin.coroutines.Continuation

/**
 * Loads the user's children for the sheet; the list goes to childrenResult, whose observer builds
 * the "me and my children" entries. The second constructor argument is the completion slot of the
 * decompiled suspend-lambda constructor; it is not used.
 */
class SelectFavoriteViewModel4(
    private val viewModel: SelectFavoriteViewModel,
    completion: Continuation<*>?
) : suspend () -> Unit {
    override suspend fun invoke() {
        when (val value = (viewModel.thirdService.value as ChildRepository).execute()) {
            is Success -> viewModel.childrenResult.postValue(LiveSuccess(value.data))
            is Failure -> viewModel.childrenResult.postValue(ErrorState(value.httpError.throwable))
        }
    }
}
