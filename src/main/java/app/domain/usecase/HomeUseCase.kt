package app.domain.usecase

import com.norlerel.domain.model.Result

/**
 * Sends the mobile number that the login code goes to.
 */
interface HomeUseCase {
    suspend fun sendMobile(mobile: String): Result<Unit>
}
