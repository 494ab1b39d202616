package app.detail

import com.norlerel.data.networking.requestModel.ActionCommentRequestBody

/**
 * Passes commentId and action unchanged in one request through settingsRepository.
 */
internal suspend fun AppDetailViewModel.actionCommentCoroutine(
    commentId: String,
    action: String
) {
    val repoMyComment = settingsRepository.value
    repoMyComment.sendAction(ActionCommentRequestBody(commentId, action))
}
