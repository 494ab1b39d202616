/*
 * Fetches all children from ProfileApi with no parameters. return@fetchData exits only the lambda,
 * so the toResult value becomes the block's result, typed Result<List<Child>>.
 */
package app.repository

import app.api.ProfileApi
import app.binding.toResult
import com.norlerel.domain.model.Child
import com.norlerel.domain.model.Result
import data.repository.base.BaseRepository
import app.domain.repository.GetChildrenRepository

class GetChildrenRepositoryImple(private val webApi: ProfileApi) : BaseRepository<List<Child>>(),
    GetChildrenRepository {
    override suspend fun getChildren(): Result<List<Child>> =
        fetchData {
            return@fetchData webApi
                .getChildren().toResult()
        }
}
