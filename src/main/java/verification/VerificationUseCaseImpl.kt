/*
 * Binds VerificationUseCase to a class built from an AuthInteractor repository.
 */
package verification

import app.domain.repository.AuthInteractor

class VerificationUseCaseImpl(repository: AuthInteractor) : VerificationUseCase
