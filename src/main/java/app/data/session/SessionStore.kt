package app.data.session

import data.model.NorleRelInfo
import data.model.UserAppEntity

/**
 * Room DAO of the user_apps table (installed apps and cached app details) and of the store's own
 * update info (toop_market_info). UserAppDao is its generated implementation.
 */
interface SessionStore {
    suspend fun getInstalledApps(): List<UserAppEntity>

    suspend fun getAllApps(): List<UserAppEntity>

    suspend fun getInfo(): NorleRelInfo?

    suspend fun getUpdatableApps(): List<UserAppEntity>

    suspend fun getAppByPackageName(packageName: String): UserAppEntity?

    suspend fun deleteAllApps()

    suspend fun updateInstalledApp(packageName: String, versionCode: Long, imageIcon: String?)

    suspend fun updateServerVersion(packageName: String, serverVersionCode: Long, download: String?)

    suspend fun insertInfo(storeInfo: NorleRelInfo)

    suspend fun insertApp(userAppEntity: UserAppEntity)

    suspend fun deleteAppByPackageName(packageName: String)
}
