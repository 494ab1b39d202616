package setcode

import com.norlerel.domain.model.Result
import kotlin.coroutines.Continuation
import verification.SendMobileUseCase

/**
 * Asks the server to text the login code again to the given mobile number. The third constructor
 * argument is the completion slot of the decompiled suspend-lambda constructor; it is not used.
 */
class ResendCodeRequest(
    private val viewModel: SetCodeViewModel,
    private val mobile: String,
    completion: Continuation<*>?
) : suspend () -> Result<Unit> {
    override suspend fun invoke(): Result<Unit> {
        return (viewModel.sendMobileUseCase.value as SendMobileUseCase).sendMobile(mobile)
    }
}
