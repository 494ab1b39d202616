/*
 * Posts a new comment through AppContentApi and reports the outcome as a Result with no payload.
 */
package app.data.local2

import app.api.AppContentApi
import app.binding.BindingAdapters
import app.domain.repository.AddCommentRepository
import com.norlerel.data.networking.requestModel.CommentRequestBody
import com.norlerel.domain.model.Result
import data.repository.base.BaseRepository

class AddCommentRepositoryImpl(private val webApi: AppContentApi) : BaseRepository<Unit>(), AddCommentRepository {
    override suspend fun addComment(body: CommentRequestBody): Result<Unit> = fetchData {
        // The body's package name, comment type, message and rate go to the API as four separate
        // arguments, and the response is converted by BindingAdapters.toResult.
        BindingAdapters.toResult(
            webApi.postComment(body.packageName, body.commentType, body.commentMessage, body.rate)
        )
    }
}
