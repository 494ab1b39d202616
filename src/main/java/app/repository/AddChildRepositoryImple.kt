/*
 * Adds children by sending the request body to ProfileApi.addChildren, converting the response
 * with toResult, and running that inside the inherited fetchData, which yields the
 * Result<ChildId>.
 */
package app.repository

import app.api.ProfileApi
import app.binding.toResult
import com.norlerel.data.networking.requestModel.AddChildrenRequestBody
import com.norlerel.domain.model.ChildId
import com.norlerel.domain.model.Result
import data.repository.base.BaseRepository
import app.domain.usecase.AccountUseCase

class AddChildRepositoryImple(private val webApi: ProfileApi): BaseRepository<ChildId>(), AccountUseCase {
    override suspend fun addChildren(requestBody: AddChildrenRequestBody): Result<ChildId> {
        return fetchData {
            webApi.addChildren(requestBody).toResult()
        }
    }


}
