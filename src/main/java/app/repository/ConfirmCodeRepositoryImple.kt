/*
 * Posts the confirmation-code body to LoginApi and converts the reply with toResult inside
 * fetchData, giving a TokenModel. The class fulfils the CategoryUseCase contract.
 */
package app.repository

import app.api.LoginApi
import app.binding.toResult
import com.norlerel.data.networking.requestModel.ConfirmCodeRequestBody
import com.norlerel.domain.model.TokenModel
import data.repository.base.BaseRepository
import app.domain.repository.CategoryUseCase

class ConfirmCodeRepositoryImple(private val webApi: LoginApi) :
    BaseRepository<TokenModel>(), CategoryUseCase {
    override suspend fun codeConfirmation(body: ConfirmCodeRequestBody) =
        fetchData {
            webApi.confirmCode(body).toResult()
        }
}
