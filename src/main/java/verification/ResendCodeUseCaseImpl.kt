/*
 * Binds ResendCodeUseCase to a class built from a HomeUseCase repository.
 */
package verification

import app.domain.usecase.HomeUseCase

class ResendCodeUseCaseImpl(repository: HomeUseCase) : ResendCodeUseCase
