/*
 * Lists the account's children by delegating to GetChildrenRepository.getChildren and returning
 * its Result as is.
 */
package app.data.child

import app.domain.repository.GetChildrenRepository
import com.norlerel.domain.model.Child
import com.norlerel.domain.model.Result

class ChildRepositoryImpl(private val repository: GetChildrenRepository) : ChildRepository {
    override suspend fun execute(): Result<List<Child>> = repository.getChildren()
}
