package verification

import app.domain.usecase.HomeUseCase
import com.norlerel.domain.model.Result

/**
 * Sends the login code to the mobile number again.
 */
interface ResendCodeUseCase {
    suspend fun resendCode(mobile: String): Result<Unit>
}
