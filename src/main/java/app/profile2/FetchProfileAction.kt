package app.profile2

import app.profile.ProfileRepository
import com.norlerel.domain.model.Result
import com.norlerel.domain.model.UserProfile
import kotlin.coroutines.Continuation

/**
 * Loads the user profile from the server; ProfileLoadedHandler stores it on success. The second
 * constructor argument is the completion slot of the decompiled suspend-lambda constructor; it is
 * not used.
 */
class FetchProfileAction(private val viewModel: ProfileViewModel, completion: Continuation<*>?) : suspend () -> Result<UserProfile> {
    override suspend fun invoke(): Result<UserProfile> {
        return (viewModel.userRepository.value as ProfileRepository).getProfile()
    }
}
