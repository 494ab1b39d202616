package app.profile3

import com.norlerel.data.networking.requestModel.EditProfileRequestBody
import com.norlerel.domain.model.Result
import app.category.ProfileEditRepository
import kotlin.coroutines.Continuation

class EditProfileCoroutine(
    private val viewModel: EditProfileViewModel,
    private val displayName: String,
    private val email: String,
    private val phone: String
) : suspend () -> Result<Unit> {
    /** Constructor shape of the decompiled suspend lambda; the completion argument is not used. */
    constructor(viewModel: EditProfileViewModel, displayName: String, email: String, phone: String, completion: Continuation<*>?) : this(viewModel, displayName, email, phone)

    override suspend fun invoke(): Result<Unit> {
        // The image is the avatar id the avatar sheet stored (-1 for none), sent as its string form.
        val image = viewModel.userPreferences.getUserImageAvatarId().toString()
        // Spaces are stripped before sending
        val finalDisplayName = displayName.replace(" ", "")

        return (viewModel.profileRepository.value as ProfileEditRepository).editProfile(EditProfileRequestBody(email, phone, finalDisplayName, image))
    }
}
