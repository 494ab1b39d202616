package app.domain.repository

import com.norlerel.domain.model.Child
import com.norlerel.domain.model.Result

/**
 * The children of the account.
 */
interface GetChildrenRepository {
    suspend fun getChildren(): Result<List<Child>>
}
