package domain.editchild

import com.norlerel.data.networking.requestModel.AddChildrenRequestBody
import com.norlerel.domain.model.ChildId
import com.norlerel.domain.model.Result

/**
 * Saves the edits of an existing child (requestBody.id).
 */
interface EditChildRepository {
    suspend fun addChildren(requestBody: AddChildrenRequestBody): Result<ChildId>
}
