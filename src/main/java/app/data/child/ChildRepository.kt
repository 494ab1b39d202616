package app.data.child

import com.norlerel.domain.model.Child
import com.norlerel.domain.model.Result

/**
 * The children of the account.
 */
interface ChildRepository {
    suspend fun execute(): Result<List<Child>>
}
