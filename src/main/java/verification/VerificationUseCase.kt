package verification

import app.domain.repository.AuthInteractor
import com.norlerel.data.networking.requestModel.CommentRequestBody
import com.norlerel.domain.model.CommentModel
import com.norlerel.domain.model.Result

/**
 * Comments of an app or video.
 */
interface VerificationUseCase {
    suspend fun getComments(body: CommentRequestBody): Result<List<CommentModel>>
}
