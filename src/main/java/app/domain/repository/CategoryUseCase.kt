package app.domain.repository

import com.norlerel.data.networking.requestModel.ConfirmCodeRequestBody
import com.norlerel.domain.model.Result
import com.norlerel.domain.model.TokenModel

/**
 * Confirms the login code and returns the session token.
 */
interface CategoryUseCase {
    suspend fun codeConfirmation(body: ConfirmCodeRequestBody): Result<TokenModel>
}
