/*
 * Runs as a suspend function object: it casts the view model's categoryService value to
 * EditChildRepository, passes the request body to its addChildren call, and posts Success data as
 * LiveSuccess or a Failure's throwable as ErrorState into deleteResult.
 */
package app.jalbelor

import com.norlerel.data.networking.requestModel.AddChildrenRequestBody
import com.norlerel.domain.model.Failure
import com.norlerel.domain.model.Success
import app.base.LiveSuccess
import app.base.ErrorState
import domain.editchild.EditChildRepository

class EditChildCoroutine(private val viewModel: ChildViewModel, private val requestBody: AddChildrenRequestBody) : suspend () -> Unit {
    override suspend fun invoke() {
        when (val value = (viewModel.categoryService.value as EditChildRepository).addChildren(requestBody)) {
            is Success -> viewModel.deleteResult.value = LiveSuccess(value.data)
            is Failure -> viewModel.deleteResult.value = ErrorState(value.httpError.throwable)
        }
    }

}
