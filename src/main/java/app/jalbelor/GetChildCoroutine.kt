/*
 * Loads one child as a suspend function object: the view model's favoriteService value is cast to
 * GetChildRepository and getChild is called with childId. The result lands in childResult as
 * LiveSuccess with the data or ErrorState with the failure's throwable. A null or wrongly typed
 * service value fails the cast before any request.
 */
package app.jalbelor

import com.norlerel.domain.model.Failure
import com.norlerel.domain.model.Success
import app.base.LiveSuccess
import app.base.ErrorState
import domain.getchild.GetChildRepository
import kotlin.coroutines.Continuation

class GetChildCoroutine(private val viewModel: ChildViewModel, private val childId:String) : suspend () -> Unit {
    /** Constructor shape of the decompiled suspend lambda; the completion argument is not used. */
    constructor(viewModel: ChildViewModel, childId: String, completion: Continuation<*>?) : this(viewModel, childId)

    override suspend fun invoke() {
        when (val value = (viewModel.favoriteService.value as GetChildRepository).getChild(childId)) {
            is Success -> viewModel.childResult.value = LiveSuccess(value.data)
            is Failure -> viewModel.childResult.value = ErrorState(value.httpError.throwable)
        }
    }
}
