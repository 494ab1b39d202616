/*
 * Sends an action on a comment through ProfileApi and reports the outcome as a Result with no
 * payload.
 */
package app.data.local2

import app.api.ProfileApi
import app.binding.BindingAdapters
import app.domain.repository.ActionCommentRepository
import com.norlerel.data.networking.requestModel.ActionCommentRequestBody
import com.norlerel.domain.model.Result
import data.repository.base.BaseRepository

class ActionCommentRepositoryImpl(private val webApi: ProfileApi) : BaseRepository<Unit>(), ActionCommentRepository {
    override suspend fun actionComment(body: ActionCommentRequestBody): Result<Unit> = fetchData {
        // Only the body's id and action fields are sent, and the API response is converted by
        // BindingAdapters.toResult inside fetchData.
        BindingAdapters.toResult(webApi.doCommentAction(body.id, body.action))
    }
}
