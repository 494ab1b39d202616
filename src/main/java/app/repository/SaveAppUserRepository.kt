/*
 * Builds a UserAppEntity from a UserAppModel and stores it through SessionStore.insertApp inside
 * fetchData. It returns Success(Unit) once the insert call has returned.
 */
package app.repository

import app.data.session.SessionStore
import app.domain.feature.UserAppRepository
import com.norlerel.domain.model.Result
import com.norlerel.domain.model.Success
import com.norlerel.domain.model.UserAppModel
import data.model.UserAppEntity
import data.repository.base.BaseRepository

class SaveAppUserRepository(
    private val databaseDao: SessionStore
) :
    BaseRepository<Unit>(), UserAppRepository {
    override suspend fun submitUser(model: UserAppModel): Result<Unit> {
        return fetchData {

            // Most fields are copied straight from the model, and iconImage becomes
            // imageIconLocal; serverVersionCode and isInstalled are fixed values rather than taken
            // from the model.
            UserAppEntity(
                packageName = model.packageName,
                versionCode = model.versionCode,
                name = model.name,
                versionName = model.versionName,
                appPrice = model.appPrice,
                imageIconLocal = model.iconImage,
                serverVersionCode = -1,
                isInstalled = true,
            ).let {
                databaseDao.insertApp(it)
            }
            // This is reached only after insertApp returns, and the Unit result carries no data.
            Success(Unit)
        }

    }
}
