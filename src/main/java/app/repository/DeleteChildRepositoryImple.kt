/*
 * Deletes one child by id through ProfileApi, with the toResult conversion run inside fetchData.
 * The result is typed as Int.
 */
package app.repository

import app.api.ProfileApi
import app.binding.toResult
import data.repository.base.BaseRepository
import app.domain.repository.DeleteChildRepository

class DeleteChildRepositoryImple(private val webApi: ProfileApi) : BaseRepository<Int>(),
    DeleteChildRepository {
    override suspend fun deleteChildren(childId: String) =
        fetchData {
            webApi.deleteChild(childId).toResult()
        }
}
