package setcode

import com.norlerel.data.networking.requestModel.ConfirmCodeRequestBody
import com.norlerel.domain.model.Result
import com.norlerel.domain.model.TokenModel
import kotlin.coroutines.Continuation
import verification.ConfirmCodeUseCase

/**
 * Sends the typed code with the mobile number it was texted to (messageLiveData) and returns the
 * token. The third constructor argument is the completion slot of the decompiled suspend-lambda
 * constructor; it is not used.
 */
class VerifyCodeRequest(
    private val viewModel: SetCodeViewModel,
    private val code: String,
    completion: Continuation<*>?
) : suspend () -> Result<TokenModel> {
    override suspend fun invoke(): Result<TokenModel> {
        val mobile = viewModel.messageLiveData.value ?: ""
        return (viewModel.confirmCodeUseCase.value as ConfirmCodeUseCase).confirmCode(ConfirmCodeRequestBody(mobile, code))
    }
}
