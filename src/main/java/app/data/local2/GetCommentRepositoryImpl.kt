/*
 * Loads the comments for one app through AppContentApi and returns them as a Result holding a list
 * of CommentModel.
 */
package app.data.local2

import app.api.AppContentApi
import app.binding.BindingAdapters
import app.domain.repository.AuthInteractor
import com.norlerel.data.networking.requestModel.CommentRequestBody
import com.norlerel.domain.model.CommentModel
import com.norlerel.domain.model.Result
import data.repository.base.BaseRepository

/**
 * Getting Comment of the particular App
 */

class GetCommentRepositoryImpl(private val webApi: AppContentApi) : BaseRepository<List<CommentModel>>(), AuthInteractor {
    override suspend fun getComment(body: CommentRequestBody): Result<List<CommentModel>> = fetchData {
        // Only packageName and commentType are read from the body, so commentMessage and rate have
        // no effect on this lookup.
        BindingAdapters.toResult(webApi.getComments(body.packageName, body.commentType))
    }
}
