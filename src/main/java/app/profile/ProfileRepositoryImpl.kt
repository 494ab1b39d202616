/*
 * getProfile delegates straight to ShopUseCase.getUserProfile and passes its Result through
 * unchanged, failures included.
 */
package app.profile

import app.domain.usecase.ShopUseCase
import com.norlerel.domain.model.Result
import com.norlerel.domain.model.UserProfile

class ProfileRepositoryImpl(private val repository: ShopUseCase) : ProfileRepository {
    override suspend fun getProfile(): Result<UserProfile> = repository.getUserProfile()
}
