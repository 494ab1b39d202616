/*
 * Fetches a single child by id from ProfileApi, converting the response with toResult inside the
 * inherited fetchData wrapper.
 */
package app.repository

import app.api.ProfileApi
import app.binding.toResult
import com.norlerel.domain.model.Child
import data.repository.base.BaseRepository
import app.domain.repository.GetChildRepository

class GetChildRepositoryImple(private val webApi: ProfileApi) : BaseRepository<Child>(),
    GetChildRepository {
    override suspend fun getChild(childId: String) = fetchData {
        webApi.getChild(childId).toResult()
    }
}
