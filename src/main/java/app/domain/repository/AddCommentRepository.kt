package app.domain.repository

import com.norlerel.data.networking.requestModel.CommentRequestBody
import com.norlerel.domain.model.Result

/**
 * Posts a comment (and rate) on an app or video.
 */
interface AddCommentRepository {
    suspend fun addComment(body: CommentRequestBody): Result<Unit>
}
