package ui.login

import com.norlerel.domain.model.Result
import kotlin.coroutines.Continuation
import verification.SendMobileUseCase

/**
 * Sends the mobile number so that the server texts a login code to it. The third constructor
 * argument is the completion slot of the decompiled suspend-lambda constructor; it is not used.
 */
class SendMobileCall(
    private val viewModel: LoginViewModel,
    private val mobile: String,
    completion: Continuation<*>?
) : suspend () -> Result<Unit> {
    override suspend fun invoke(): Result<Unit> {
        return (viewModel.serviceLazy.value as SendMobileUseCase).sendMobile(mobile)
    }
}
