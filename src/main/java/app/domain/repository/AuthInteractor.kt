package app.domain.repository

import com.norlerel.data.networking.requestModel.CommentRequestBody
import com.norlerel.domain.model.CommentModel
import com.norlerel.domain.model.Result

/**
 * Comments of an app or video (body.packageName, body.commentType).
 */
interface AuthInteractor {
    suspend fun getComment(body: CommentRequestBody): Result<List<CommentModel>>
}
