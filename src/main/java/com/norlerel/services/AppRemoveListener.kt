/*
 * Keeps a local table of installed apps in step with package broadcasts. When a package is added,
 * it renders the app's icon to a PNG in the cache directory and passes the id of any matching
 * pending notification to cancel. It then updates the stored row or inserts a new one. When a
 * package is removed outside an update, it deletes the row in a background coroutine. Replaced
 * broadcasts and the install-referrer callbacks do no work beyond logging.
 */
package com.norlerel.services

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.util.Log
import app.data.local.UserPreferences
import app.data.session.SessionStore
import app.notification.NotificationHelper
import com.android.installreferrer.api.InstallReferrerStateListener
import com.norlerel.App
import data.model.UserAppEntity
import androidx.core.content.pm.PackageInfoCompat
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.UUID

class AppRemoveListener : BroadcastReceiver(), KoinComponent, InstallReferrerStateListener {


    /**
     * Each Koin lookup runs the first time its value is read, not when the receiver is created.
     */
    private val daoLazy = lazy { get<SessionStore>() }

    private val installedAppsLazy = lazy { get<NotificationHelper>() }

    private val serviceLazy = lazy { get<UserPreferences>() }


    private val dao: SessionStore get() = daoLazy.value

    override fun onReceive(p0: Context, p1: Intent) {
        p1.run {
            Log.d("AppRemoveListener", "onReceive-action: $action")
            when (action) {
                Intent.ACTION_PACKAGE_ADDED -> {

                    val pm = p0.packageManager
                    // The package name is the scheme-specific part of the package: URI, so
                    // package:com.example.app yields com.example.app; a broadcast without a data
                    // URI throws here.
                    val info = pm.getPackageInfo(data!!.encodedSchemeSpecificPart, 0)

                    val icon = pm.getApplicationIcon(info.applicationInfo!!)

                    // A fresh random name per broadcast means each install writes a new file, and
                    // the same name is stored in the database row below.
                    val imageIconLocal = "${UUID.randomUUID()}.png"


                    Log.d("AppRemoveListener", "onReceive: $imageIconLocal")

                    // Render the app icon into a PNG file in the cache directory
                    val cacheDir = App.getApplication().cacheDir
                    val bitmap = Bitmap.createBitmap(
                        icon.intrinsicWidth,
                        icon.intrinsicHeight,
                        Bitmap.Config.ARGB_8888
                    )
                    val canvas = Canvas(bitmap)
                    // Bounds match the bitmap so the drawable fills the whole canvas at its
                    // intrinsic size.
                    icon.setBounds(0, 0, canvas.width, canvas.height)
                    icon.draw(canvas)
                    val imageLocalFile = File(cacheDir, imageIconLocal)
                    var stream: FileOutputStream? = null
                    // Write failures are only printed, so the row below still records this file
                    // name even if the file was not written.
                    try {
                        stream = FileOutputStream(imageLocalFile)
                        // PNG is lossless, so the quality value has no effect.
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    } finally {
                        try {
                            stream?.close()
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                    }
                    Log.d("AppRemoveListener", "saveToInternalStorage: $imageIconLocal")


                    // Takes the first pending notification for this package, or null if there is
                    // none.
                    val installNotification = installedAppsLazy.value.pendingNotifications
                        .find { t -> t.packageName == info.packageName }


                    // With no match, the id passed is null.
                    installedAppsLazy.value.cancel(id =installNotification?.notificationId )


                    // runBlocking holds the broadcast thread until the lookup and the write
                    // finish, and join makes sure list is set before it is checked.
                    runBlocking {

                        var list: UserAppEntity? = null
                        val job = GlobalScope.launch {
                            list = dao.getAppByPackageName(info.packageName)
                        }
                        job.join()



                        // An existing row only gets its version code and icon file name refreshed,
                        // and its other columns stay as they were.
                        if (list != null) {

                            dao.updateInstalledApp(
                                info.packageName,
                                PackageInfoCompat.getLongVersionCode(info),
                                imageIconLocal
                            )
                        } else {

                            // New rows start with no server version and dataIsComplete set to
                            // false, and are marked installed.
                            dao.insertApp(
                                UserAppEntity(
                                    packageName = info.packageName,
                                    name = pm.getApplicationLabel(info.applicationInfo!!).toString(),
                                    versionCode = PackageInfoCompat.getLongVersionCode(info),
                                    versionName = info.versionName,
                                    serverVersionCode = null,
                                    imageIconLocal = imageIconLocal,
                                    dataIsComplete = false,
                                    isInstalled = true
                                )
                            )


                            // Read back only to log the row count after the insert.
                            val result = dao.getInstalledApps()

                            Log.d("AppRemoveListener", "getUserApps().size:  ${result.size}")
                        }
                    }


                }

                // Nothing is done here; the added broadcast for the same package is what refreshes
                // the row.
                Intent.ACTION_PACKAGE_REPLACED -> {


                }

                Intent.ACTION_PACKAGE_REMOVED -> {
                    val packageName = data?.encodedSchemeSpecificPart
                    Log.d("AppRemoveListener","onReceive:ACTION_PACKAGE_REMOVED   $packageName")
                    // Without a data URI nothing is deleted, nor for an update, whose added
                    // broadcast follows and refreshes the row.
                    if (!getBooleanExtra(Intent.EXTRA_REPLACING, false)) packageName?.let {
                        // onReceive returns without waiting, so the delete may still be running
                        // after the broadcast finishes.
                        GlobalScope.launch {
                            dao.deleteAppByPackageName(it)
                            val result = dao.getInstalledApps()
                            Log.d("AppRemoveListener", "onReceive: dataBaseDao.getUserApps().size:  ${result.size}")
                        }

                    }

                }

            }
        }
    }

    /**
     * Both referrer callbacks only log, and the setup response code is never inspected.
     */
    override fun onInstallReferrerServiceDisconnected() {
        Log.d("AppRemoveListener", "onInstallReferrerServiceDisconnected: ")
    }

    override fun onInstallReferrerSetupFinished(p0: Int) {
        Log.d("AppRemoveListener", "onInstallReferrerSetupFinished: ")
    }


}
