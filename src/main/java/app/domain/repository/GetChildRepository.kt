package app.domain.repository

import com.norlerel.domain.model.Child
import com.norlerel.domain.model.Result

/**
 * One child of the account.
 */
interface GetChildRepository {
    suspend fun getChild(childId: String): Result<Child>
}
