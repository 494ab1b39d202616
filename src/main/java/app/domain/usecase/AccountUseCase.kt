package app.domain.usecase

import com.norlerel.data.networking.requestModel.AddChildrenRequestBody
import com.norlerel.domain.model.ChildId
import com.norlerel.domain.model.Result

/**
 * Adds a child to the account.
 */
interface AccountUseCase {
    suspend fun addChildren(requestBody: AddChildrenRequestBody): Result<ChildId>
}
