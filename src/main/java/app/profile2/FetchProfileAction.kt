package app.profile2

import app.profile.ProfileRepository
import com.norlerel.domain.model.Result
import com.norlerel.domain.model.UserProfile

/**
 * Loads the user profile from the server; ProfileLoadedHandler stores it on success.
 */
class FetchProfileAction(private val viewModel: ProfileViewModel) : suspend () -> Result<UserProfile> {
    override suspend fun invoke(): Result<UserProfile> {
        return (viewModel.userRepository.value as ProfileRepository).getProfile()
    }
}
