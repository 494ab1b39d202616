package app.profile3

import kotlin.coroutines.Continuation

import app.profile.ProfileRepository
import com.norlerel.domain.model.Result
import com.norlerel.domain.model.UserProfile

class GetProfileCoroutine(
    private val viewModel: EditProfileViewModel
) : suspend () -> Result<UserProfile> {
    /** Constructor shape of the decompiled suspend lambda; the completion argument is not used. */
    constructor(viewModel: EditProfileViewModel, completion: Continuation<*>?) : this(viewModel)

    /**
     * Returns the repository result unchanged; callers must check its type.
     */
    override suspend fun invoke(): Result<UserProfile> {
        return (viewModel.userRepository.value as ProfileRepository).getProfile()
    }
}
