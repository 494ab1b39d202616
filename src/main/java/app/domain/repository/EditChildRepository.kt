package app.domain.repository

import com.norlerel.data.networking.requestModel.AddChildrenRequestBody
import com.norlerel.domain.model.ChildId
import com.norlerel.domain.model.Result

/**
 * Updates a child of the account (body.id).
 */
interface EditChildRepository {
    suspend fun editChildRen(body: AddChildrenRequestBody): Result<ChildId>
}
