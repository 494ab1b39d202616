/*
 * A single suspending call sends the request body and returns a Result that carries no data.
 */
package app.domain.repository

import com.norlerel.data.networking.requestModel.ActionCommentRequestBody
import com.norlerel.domain.model.Result

/**
 * Likes or dislikes a comment.
 */
interface ActionCommentRepository {
    suspend fun actionComment(body: ActionCommentRequestBody): Result<Unit>
}
