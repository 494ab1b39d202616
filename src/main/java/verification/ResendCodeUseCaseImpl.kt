package verification

import app.domain.usecase.HomeUseCase
import com.norlerel.domain.model.Result

class ResendCodeUseCaseImpl(private val repository: HomeUseCase) : ResendCodeUseCase {
    override suspend fun resendCode(mobile: String): Result<Unit> = repository.sendMobile(mobile)
}
