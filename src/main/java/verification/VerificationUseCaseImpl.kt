package verification

import app.domain.repository.AuthInteractor
import com.norlerel.data.networking.requestModel.CommentRequestBody
import com.norlerel.domain.model.CommentModel
import com.norlerel.domain.model.Result

class VerificationUseCaseImpl(private val repository: AuthInteractor) : VerificationUseCase {
    override suspend fun getComments(body: CommentRequestBody): Result<List<CommentModel>> = repository.getComment(body)
}
