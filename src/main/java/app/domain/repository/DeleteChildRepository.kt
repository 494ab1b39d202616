package app.domain.repository

import com.norlerel.domain.model.Result

/**
 * Deletes a child of the account.
 */
interface DeleteChildRepository {
    suspend fun deleteChildren(childId: String): Result<Int>
}
