/*
 * Runs as a suspend function object: it casts the view model's childService value to
 * ChildrenAdder, sends the request body through addChildren, and publishes Success data as
 * LiveSuccess or a Failure's throwable as ErrorState in saveResult.
 */
package app.jalbelor

import com.norlerel.data.networking.requestModel.AddChildrenRequestBody
import com.norlerel.domain.model.Failure
import com.norlerel.domain.model.Success
import app.base.LiveSuccess
import app.base.ErrorState
import data.children.ChildrenAdder

class AddChildCoroutine(private val viewModel: ChildViewModel, private val requestBody:AddChildrenRequestBody) : suspend () -> Unit {
    override suspend fun invoke() {
        when (val value = (viewModel.childService.value as ChildrenAdder).addChildren(requestBody)) {
            is Success -> viewModel.saveResult.value = LiveSuccess(value.data)
            is Failure -> viewModel.saveResult.value = ErrorState(value.httpError.throwable)
        }
    }
}
