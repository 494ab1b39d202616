/*
 * Fetches the comments for one app through commentApi and publishes them to commentsState, as
 * LiveSuccess with the list on success or ErrorState with the failure's throwable.
 */
package app.ui.comments

import app.base.ErrorState
import app.base.LiveSuccess
import com.norlerel.data.networking.requestModel.CommentRequestBody
import com.norlerel.domain.model.CommentModel
import com.norlerel.domain.model.Failure
import com.norlerel.domain.model.Success

internal suspend fun CommentViewModel.getComments(packageName: String, commentType: String) {
        val api = commentApi.value
        // The body carries only a package name and a comment type, and its other fields keep their
        // defaults.
        val body = CommentRequestBody(packageName, commentType)
        val result = api.getComments(body)
        // A Result that matches neither branch posts nothing.
        if (result is Success<List<CommentModel>>) {
            commentsState.postValue(LiveSuccess(result.data))
        }
        if (result is Failure) {
            commentsState.postValue(ErrorState(result.httpError.throwable))
        }
    }
