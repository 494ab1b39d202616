/*
 * Turns a comment action into a submitState update for observers of CommentViewModel, with
 * LiveSuccess for a Success and ErrorState for a Failure.
 */
package app.ui.comments

import app.base.ErrorState
import app.base.LiveSuccess
import com.norlerel.data.networking.requestModel.ActionCommentRequestBody
import com.norlerel.domain.model.Failure
import com.norlerel.domain.model.Success

/**
 * Sends a comment action and posts the outcome, or the failure's throwable, to submitState.
 */
internal suspend fun CommentViewModel.actionComment(packageName: String, commentType: String) {
        val api = userApi.value
        // packageName becomes the request id and commentType becomes the action name.
        val body = ActionCommentRequestBody(id = packageName, action = commentType)
        val result = api.sendAction(body)
        // The two checks are independent, so a Result that is neither Success nor Failure posts
        // nothing and leaves submitState unchanged.
        if (result is Success<Unit>) {
            submitState.postValue(LiveSuccess(result.data))
        }
        if (result is Failure) {
            submitState.postValue(ErrorState(result.httpError.throwable))
        }
    }
