package app.profile3

import com.norlerel.data.networking.requestModel.EditProfileRequestBody

class EditProfileCoroutine(
    private val viewModel: ProfileEditViewModel,
    private val displayName: String,
    private val email: String,
    private val phone: String
) {
    suspend fun content(): Any? {
        // Gender comes from stored preferences, not the caller, and is sent as its string form.
        val gender = viewModel.getPreferences().getGender().toString()
        // Spaces are stripped before sending
        val finalDisplayName = displayName.replace(" ", "")

        return (viewModel.profileRepository.value).editProfile(EditProfileRequestBody(email, phone, finalDisplayName, gender))
    }
}
