package app.data.session

import data.model.NorleRelInfo
import data.model.UserAppEntity

/**
 * Room DAO of the user_apps table (installed apps and cached app details) and of the store's own
 * update info (toop_market_info). UserAppDao is its generated implementation. The second group
 * are the names the callers use for the same queries.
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

    suspend fun getApp(packageName: String): UserAppEntity? = getAppByPackageName(packageName)

    suspend fun getUserApp(packageName: String): UserAppEntity? = getAppByPackageName(packageName)

    suspend fun getAppByPackage(packageName: String): UserAppEntity? = getAppByPackageName(packageName)

    suspend fun saveApp(userAppEntity: UserAppEntity) = insertApp(userAppEntity)

    suspend fun insert(userAppEntity: UserAppEntity) = insertApp(userAppEntity)

    suspend fun getAll(): List<UserAppEntity> = getAllApps()

    suspend fun getDbRecords(): List<UserAppEntity> = getAllApps()

    suspend fun getUserApps(): List<UserAppEntity> = getInstalledApps()

    suspend fun updateVersion(packageName: String, versionCode: Long, imageIcon: String?) =
        updateInstalledApp(packageName, versionCode, imageIcon)

    suspend fun deleteApp(packageName: String) = deleteAppByPackageName(packageName)

    suspend fun save(info: NorleRelInfo) = insertInfo(info)
}
