/*
 * Sends a comment action for one comment through settingsRepository; ActionCommentCoroutine wraps
 * that call as a no-argument suspend block that holds the view model, the action and the comment
 * id.
 */
package app.detail

import com.norlerel.data.networking.requestModel.ActionCommentRequestBody

internal suspend fun AppDetailViewModel.actionCommentCoroutine(
    commentId: String,
    action: String
) {
    val repoMyComment = settingsRepository.value
    repoMyComment.sendAction(ActionCommentRequestBody(action, commentId))
}

/** Suspend block that sends [action] ("like" or "dislike") for the comment [commentId]. */
class ActionCommentCoroutine(
    val viewModel: AppDetailViewModel,
    val action: String,
    val commentId: String
) : suspend () -> Unit {
    override suspend fun invoke() {
        viewModel.actionCommentCoroutine(commentId, action)
    }
}
