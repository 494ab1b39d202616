/*
 * Forwards the edit of an existing child to the app-layer repository's editChildRen and returns
 * its Result unchanged, keeping no state of its own.
 */
package domain.editchild

import com.norlerel.data.networking.requestModel.AddChildrenRequestBody
import com.norlerel.domain.model.ChildId
import com.norlerel.domain.model.Result

class EditChildRepositoryImpl(private val repository: app.domain.repository.EditChildRepository) : EditChildRepository {
    override suspend fun addChildren(requestBody: AddChildrenRequestBody): Result<ChildId> = repository.editChildRen(requestBody)
}
