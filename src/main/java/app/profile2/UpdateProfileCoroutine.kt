package app.profile2

import app.category.ProfileEditRepository
import com.norlerel.data.networking.requestModel.EditProfileRequestBody
import com.norlerel.domain.model.Result

/**
 * Sends a profile edit with the given name, keeping the email and birthday the caller read from
 * the stored profile.
 */
class UpdateProfileCoroutine(
    private val viewModel: ProfileViewModel,
    private val birthDay: String,
    private val name: String,
    private val email: String
) : suspend () -> Result<Unit> {
    override suspend fun invoke(): Result<Unit> {
        return (viewModel.profileEditRepository.value as ProfileEditRepository).editProfile(EditProfileRequestBody(name, email, birthDay))
    }
}
