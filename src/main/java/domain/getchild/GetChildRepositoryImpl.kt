/*
 * Passes the child id straight to the app-layer GetChildRepository and returns its Result as is.
 */
package domain.getchild

import com.norlerel.domain.model.Child
import com.norlerel.domain.model.Result

class GetChildRepositoryImpl(private val repository: app.domain.repository.GetChildRepository) : GetChildRepository {
    override suspend fun getChild(childId: String): Result<Child> = repository.getChild(childId)
}
