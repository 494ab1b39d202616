/*
 * Serves an app's detail by package name, using the stored record when it is complete and under a
 * day old and going to the network otherwise. A successful response is mapped to an entity and
 * saved; if the earlier record was installed, its version code and local icon are written back
 * afterwards. On an HTTP error with an error body, the stored record is returned when one exists;
 * other failures and I/O exceptions become a generic failure. Both network paths run inside
 * fetchData together with a lambda that re-reads the record.
 */
package app.repository

import android.util.Log
import app.api.AppContentApi
import app.data.session.SessionStore
import com.norlerel.domain.model.AppDetail
import com.norlerel.domain.model.Failure
import com.norlerel.domain.model.HttpError
import com.norlerel.domain.model.Result
import com.norlerel.domain.model.Success
import data.model.UserAppEntity
import data.repository.base.BaseRepositoryWithCache
import app.domain.usecase.BannerUseCase
import java.io.IOException
import java.util.Date
import java.util.concurrent.TimeUnit

class AppDetailRepositoryImple(
    private val webApi: AppContentApi,
    private val databaseDao: SessionStore
) : BaseRepositoryWithCache<AppDetail<Any>,UserAppEntity>(),BannerUseCase {

    private val TAG = AppDetailRepositoryImple::class.java.simpleName
     override suspend fun getAppDetail(appId: String): Result<AppDetail<Any>> {

        val cachedData = databaseDao.getAppByPackageName(appId)
         // A record that is missing, or whose dataIsComplete is false or null, is fetched from the
         // network; past this block cachedData is non-null and complete.
         if(cachedData==null || cachedData.dataIsComplete!=true){
             return fetchData({
                 val response = webApi.getApplication(appId)
                 try {
                     if (response.isSuccessful) {
                         val entity : UserAppEntity = response.body()!!.mapToRoomEntity()
                         databaseDao.insertApp(entity)
                         // an app installed from elsewhere stays recorded as installed, at its version
                         if (cachedData?.isInstalled == true) databaseDao.updateInstalledApp(appId, cachedData.versionCode, cachedData.imageIconLocal)
                         Success(entity.toAppDetail())
                     } else {
                         Log.d("onFailure@@@@", "onFailure: " + response.code())
                         if (response.errorBody() != null) {
                             val error = HttpError(Throwable(response.message()), response.code())
                             // The record is read again instead of reusing cachedData, so in this
                             // branch an existing but incomplete record is returned as a success
                             // when the server answers with an error.
                             val dbRecord = databaseDao.getAppByPackageName(appId)
                             return@fetchData if (dbRecord != null) Success(dbRecord.toAppDetail())
                             else Failure(HttpError(Throwable("No entry found in database")))
                         }
                         // Reached when the response failed without an error body.
                         return@fetchData Failure(HttpError(Throwable("Something went wrong, please try again.")))

                     }
                 }catch (ex : IOException){
                         // Only IOException is caught; any other exception thrown in the lambda
                         // reaches fetchData.
                         return@fetchData Failure(HttpError(Throwable("Something went wrong, please try again.")))
                 }

             }, { databaseDao.getAppByPackageName(appId) }
             )

         }

        val todaysDate = Date(System.currentTimeMillis())
        val dataReceivedDate = Date(cachedData.createTime)
        val differenceInTime = (todaysDate.time - dataReceivedDate.time)
        // toDays truncates, so 23 hours gives 0 and 25 hours gives 1; a createTime in the future
        // gives a negative count, which also counts as fresh below.
        val dayTime: Long = TimeUnit.MILLISECONDS.toDays(differenceInTime)

         Log.d(TAG, "getAppDetail: dayTime:  $dayTime")
         // A record stored less than a day ago is used as it is; an older one is fetched again.
         if (dayTime<=0) {
             return Success(cachedData.toAppDetail())
         }
         else {
             // Same network path as above, but cachedData is known here to be non-null, so its
             // installed flag is read without a null check.
             return fetchData({
                 val response = webApi.getApplication(appId)
                 try {
                     if (response.isSuccessful) {
                         val entity : UserAppEntity = response.body()!!.mapToRoomEntity()
                         databaseDao.insertApp(entity)
                         // an installed app stays recorded as installed, at its version
                         if (cachedData.isInstalled) databaseDao.updateInstalledApp(appId, cachedData.versionCode, cachedData.imageIconLocal)
                         Success(entity.toAppDetail())
                     } else {
                         Log.d("onFailure@@@@", "onFailure: " + response.code())
                         if (response.errorBody() != null) {
                             val error = HttpError(Throwable(response.message()), response.code())
                             val dbRecord = databaseDao.getAppByPackageName(appId)
                             // Same fallback: the stale stored record is returned as a success
                             // when the server reports an error with a body.
                             return@fetchData if (dbRecord != null) Success(dbRecord.toAppDetail())
                             else Failure(HttpError(Throwable("No entry found in database")))
                         }
                         return@fetchData Failure(HttpError(Throwable("Something went wrong, please try again.")))

                     }
                 }catch (ex : IOException){
                     return@fetchData Failure(HttpError(Throwable("Something went wrong, please try again.")))
                 }

             }, { databaseDao.getAppByPackageName(appId) }
             )
         }

    }




}
