/*
 * Refreshes the server versions of the installed apps. One request lists every installed package
 * with its version code. Each entry of the reply is then written back by package through the
 * session store. The block's Result goes back unchanged to fetchData from BaseRepository.
 */
package usecase

import app.api.AppContentApi
import app.binding.toResult
import app.data.local.UserPreferences
import app.data.session.SessionStore
import com.norlerel.data.networking.requestModel.ApplicationsRequestModel
import com.norlerel.data.networking.requestModel.UpdateApplicationsRequestModel
import com.norlerel.domain.model.ApplicationModel
import com.norlerel.domain.model.Result
import com.norlerel.domain.model.Success
import data.repository.base.BaseRepository
import user.UserRepository

/**
 * UserRepository over api/update/v1/user/: posts the installed apps (package, version code) under
 * the device id and writes each returned app's server version code and download link to user_apps.
 */
class CombinedUseCase(
    private val webApi: AppContentApi,
    private val sessionStore: SessionStore,
    preferences: UserPreferences
) : BaseRepository<List<ApplicationModel>>(), UserRepository {

    override suspend fun getUserApps(deviceId: String): Result<List<ApplicationModel>> =
        fetchData {
            val apps = sessionStore.getInstalledApps().map { ApplicationsRequestModel(it.packageName, it.versionCode) }
            val result = webApi.updateApplications(UpdateApplicationsRequestModel(deviceId, apps)).toResult()
            if (result is Success) {
                // A null data list writes nothing; the result is still returned as it came.
                result.data.orEmpty().forEach {
                    // A version code that does not parse as a number is stored as -1, e.g. "12a"
                    // gives -1.
                    sessionStore.updateServerVersion(it.packageName, it.versionCode.toLongOrNull() ?: -1, it.download)
                }
            }
            result
        }
}
