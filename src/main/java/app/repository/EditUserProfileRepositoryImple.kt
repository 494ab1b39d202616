/*
 * Sends the edited profile body to ProfileApi and converts the response with toResult inside the
 * inherited fetchData. The result carries no payload and is typed as Unit.
 */
package app.repository

import app.api.ProfileApi
import app.binding.toResult
import com.norlerel.data.networking.requestModel.EditProfileRequestBody
import data.repository.base.BaseRepository
import app.domain.repository.EditUserProfileRepository

class EditUserProfileRepositoryImple(private val webApi: ProfileApi) : BaseRepository<Unit>(),
    EditUserProfileRepository {
    override suspend fun editProfile(body: EditProfileRequestBody) =
        fetchData {
            webApi.editProfile(body).toResult()
        }
}
