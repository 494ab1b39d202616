/*
 * Saves an edited profile by passing the request body to EditUserProfileRepository.editProfile;
 * success or failure comes back as that repository's Result.
 */
package app.category

import app.domain.repository.EditUserProfileRepository
import com.norlerel.data.networking.requestModel.EditProfileRequestBody
import com.norlerel.domain.model.Result

class ProfileEditRepositoryImpl(private val repository: EditUserProfileRepository) : ProfileEditRepository {
    override suspend fun editProfile(body: EditProfileRequestBody): Result<Unit> = repository.editProfile(body)
}
