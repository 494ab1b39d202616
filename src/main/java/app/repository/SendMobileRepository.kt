/*
 * Sends a mobile number to LoginApi.sendLoginNumber as a multipart form body, with the call
 * wrapped in fetchData.
 */
package app.repository

import app.api.LoginApi
import app.binding.toResult
import app.domain.usecase.HomeUseCase
import com.norlerel.domain.model.Result
import data.repository.base.BaseRepository
import java.util.UUID
import okhttp3.MultipartBody

class SendMobileRepository(private val webApi: LoginApi) : BaseRepository<Unit>(), HomeUseCase {


    override suspend fun sendMobile(mobile: String): Result<Unit> {
        // A random UUID serves as the multipart boundary, so each request gets a new one.
        val boundary = UUID.randomUUID().toString()

        // Single form-data part named "mobile"
        val requestBody2 = MultipartBody.Builder(boundary)
            .setType(MultipartBody.FORM)
            .addFormDataPart("mobile", mobile)
            .build()
        // The body is built before fetchData, so only the network call and toResult run inside it.
        return fetchData { webApi.sendLoginNumber(requestBody2).toResult() }

    }
}
