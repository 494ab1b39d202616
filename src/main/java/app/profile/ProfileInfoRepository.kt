package app.profile

import com.norlerel.domain.model.Child
import com.norlerel.domain.model.Result

/**
 * The children of the account (profile screen).
 */
interface ProfileInfoRepository {
    suspend fun getChildren(): Result<List<Child>>
}
