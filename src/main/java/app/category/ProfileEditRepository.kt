package app.category

import com.norlerel.data.networking.requestModel.EditProfileRequestBody
import com.norlerel.domain.model.Result

/**
 * Saves the edited profile of the signed-in user.
 */
interface ProfileEditRepository {
    suspend fun editProfile(body: EditProfileRequestBody): Result<Unit>
}
