/*
 * Updates a child through ProfileApi, sending the whole body and giving a ChildId. body.id must be
 * non-null, because !! throws NullPointerException before the request is made.
 */
package app.repository

import app.api.ProfileApi
import app.binding.toResult
import com.norlerel.data.networking.requestModel.AddChildrenRequestBody
import com.norlerel.domain.model.ChildId
import data.repository.base.BaseRepository
import app.domain.repository.EditChildRepository

class EditChildRepositoryImple(private val webApi: ProfileApi) : BaseRepository<ChildId>(),
    EditChildRepository {
    override suspend fun editChildRen(body: AddChildrenRequestBody) =
        fetchData {
            webApi.updateChild(body, body.id!!).toResult()
        }
}
