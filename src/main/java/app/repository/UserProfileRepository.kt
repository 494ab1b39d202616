/*
 * Fetches the user profile from ProfileApi and converts the response with toResult inside
 * fetchData.
 */
package app.repository

import app.api.ProfileApi
import app.binding.toResult
import app.domain.usecase.ShopUseCase
import com.norlerel.domain.model.Result
import com.norlerel.domain.model.UserProfile
import data.repository.base.BaseRepository

class UserProfileRepository(
    private val webApi: ProfileApi
) : BaseRepository<UserProfile>(), ShopUseCase {
    /**
     * No identifier is passed, so this call adds no selection of which profile to load.
     */
    override suspend fun getUserProfile(): Result<UserProfile> {
        return fetchData { webApi.getUserProfile().toResult() }

    }
}
