/*
 * Runs a bound Android service that downloads APKs one package at a time, shows a foreground
 * progress notification and opens the system installer for finished files. enqueueDownload adds an
 * item to pendingTasks, or revives a paused one, and schedules run on AsyncTask's serial executor
 * when no worker is active. run takes the head of pendingTasks and either builds a new request for
 * the downloader library or resubmits the request stored under the item's downloadId.
 * cancelDownload drops a queued item, or pauses the current one into pausedTasks. onStartCommand
 * routes the notification's cancel and install intents to cancelDownload and installApk.
 */
package com.norlerel.services.download

import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.AsyncTask
import android.os.Binder
import android.os.Build
import android.os.Environment
import android.os.IBinder
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.MutableLiveData
import com.downloader.Status
import app.dispatch2.Dispatch2Listener
import app.download.DownloadController
import app.download.DownloadEventHandler
import app.download.DownloadItem
import com.downloader.core.Core
import com.downloader.core.DefaultExecutorSupplier
import app.notification.NotificationHelper
import com.downloader.internal.DownloadRequestQueue
import com.downloader.internal.DownloadRunnable
import com.downloader.request.DownloadRequestBuilder
import com.downloader.request.DownloadRequest
import com.google.android.exoplayer2.util.Util
import com.norlerel.R
import com.norlerel.data.networking.BackendSetting
import com.norlerel.app.ui.main.MainActivity
import java.io.File
import java.io.UnsupportedEncodingException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import org.koin.android.ext.android.inject

/**
 * The service is itself the Runnable handed to the serial executor, and each run call starts or
 * resumes at most one download.
 */
class DownloadService : Service(), Runnable {
    /**
     * Koin's inject returns a Lazy, so the helper is resolved on the first getNotifier call.
     */
    private val notifierLazy: Lazy<NotificationHelper> =
        inject()

    /**
     * Returned from every onStartCommand call.
     */
    var startMode = START_NOT_STICKY
    /**
     * onBind returns this same instance on every bind, and getService gives clients direct access
     * to the service object.
     */
    private var binder = DownloadBinder()

    /**
     * Holds the item whose request run last submitted or resubmitted. cancelDownload compares
     * package names against it to choose between dequeuing and pausing. It is never set to null in
     * this class, which the !! uses rely on.
     */
    private var currentTask: DownloadItem? = DownloadItem()
    /**
     * Holds items paused by cancelDownload. enqueueDownload looks here first, so queuing the same
     * package again reuses the item and its downloadId instead of building a new request.
     */
    private val pausedTasks = ArrayList<DownloadItem>()
    /**
     * Acts as a FIFO queue. run always works on index 0 without removing it, and cancelDownload
     * removes index 0 when it pauses the current task.
     */
    @JvmField val pendingTasks = ArrayList<DownloadItem>()
    @JvmField var progress = DownloadProgressModel(0, 0, "")

    /**
     * Set true in enqueueDownload before execute and set false only when run finds pendingTasks
     * empty, so run is not scheduled twice while it is already pending.
     */
    private var running = false
    @JvmField var restartFlag = 0
    /**
     * Must be assigned before enqueueDownload, run's resume branch or cancelDownload on a queued
     * item is used; otherwise access throws UninitializedPropertyAccessException.
     */
    lateinit var downloadData: DownloadController

    data class DownloadProgressModel(
        var soFarBytes: Int,
        var totalBytes: Int,
        var packageName: String?,
    )

    companion object

    fun enqueueDownload(linkUrl: String, packageName: String, name: String?) {
        // The request URL appends ".apk" to linkUrl, but the local file is named linkUrl alone.
        // For linkUrl "x", the URL ends in "x.apk" and the file is "<dir>/x", which is the name
        // the existence check and installApk use.
        val pathTemp =
            BackendSetting.url("https://dl.appstore.example/api/" + linkUrl + ".apk")
        Log.d("DownloadServicedebug", pathTemp)
        val filePath = getDownloadDir(applicationContext).plus("/").plus(linkUrl)
        // Existence is the only test, so any file already at that path skips the download and goes
        // straight to the installer.
        if(!File(filePath).exists()) {
            downloadData.removeDownload(packageName)
            val item = DownloadItem(
                packageName,
                -1, false, false, pathTemp,
                name ?: "",
                linkUrl, 0
            )
            synchronized(this) {
                // A paused item for the same package is revived in place of the new one. Setting
                // isPlayed true sends run into its resume branch, which resubmits the request
                // stored under old.downloadId.
                val old: DownloadItem? = pausedTasks.firstOrNull { it.packageName == item.packageName }
                if(old==null){
                    pendingTasks.add(item)
                }else{
                    old.isPaused = false
                    old.isPlayed = true
                    val exist = pendingTasks.any { it.packageName == item.packageName }
                    Log.d("DownloadServicedebug", "enqueue: "+exist)
                    if(exist.not()){
                        pendingTasks.add(old)
                    }

                }

                // Only the first enqueue while idle schedules run. SERIAL_EXECUTOR runs its jobs
                // one after another on a background thread.
                if (!running) {
                    running = true
                    AsyncTask.SERIAL_EXECUTOR.execute(this)
                }
            }
        }else{
            downloadData.cancelNotification(packageName)
            installApk(getDownloadDir(applicationContext).plus("/").plus(linkUrl))
        }


    }
    /**
     * Returns the first app-specific external files directory when external storage is mounted,
     * otherwise the internal filesDir. The context parameter is used only in that fallback.
     */
    fun getDownloadDir(context: Context):String{
        var path = ""
        if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) {
            path = ContextCompat.getExternalFilesDirs(applicationContext, null)[0].absolutePath
        } else {
            val ctx = context.applicationContext
            path = ctx.filesDir.absolutePath
        }
        return path
    }
    /**
     * Returns a one-time snapshot rather than a live feed, and it reads pendingTasks without
     * taking the lock. Revived items count, since their isPaused was reset to false.
     */
    fun getQueuedPackageNames(): MutableLiveData<List<String>> {
        return MutableLiveData(
            pendingTasks.filter{!it.isPaused}
                .map { it.packageName }
        )
    }
    /**
     * Returns without doing anything if the file is missing.
     */
    fun installApk(filePath:String) {

        if (Util.SDK_INT >= Build.VERSION_CODES.N) {
            if (!File(filePath).exists()) return
            val apkUri = FileProvider.getUriForFile(applicationContext,
                applicationContext.packageName + ".provider", File(filePath))

            Log.d("DownloadServicedebug", "apkUri:  $apkUri.apk")
            val install1 = Intent(Intent.ACTION_VIEW, apkUri)
            install1.putExtra(Intent.EXTRA_NOT_UNKNOWN_SOURCE, true)
            install1.setDataAndType(apkUri, "application/vnd.android.package-archive")
            // NEW_TASK is required because the activity is started from a non-Activity context.
            install1.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or  Intent.FLAG_ACTIVITY_NEW_TASK
            install1.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            applicationContext.startActivity(install1)
        } else {
            val install1 = Intent(Intent.ACTION_VIEW)
            val file = File(filePath)
            if (!file.exists()) return
            val apkUri = Uri.fromFile(file)
            Log.d("DownloadServicedebug", "apkUri:  $apkUri")
            install1.setDataAndType(apkUri, "application/vnd.android.package-archive")
            install1.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            baseContext.startActivity(install1)
        }
    }
    /**
     * Rebuilds the notification and both PendingIntents on every call, then posts it through
     * startForeground under id 5050. Reusing that id updates the notification in place, and
     * cancelDownload cancels the same id.
     */
    fun showProgressNotification(
        progress: Int, appName: String, packageName: String,
        maxCount: Long
    ) {
        Log.d("DownloadServicedebug", "onProgressDownloadNotification")

        getNotifier().apply {

            val percent = progress

            val content = percent.toString()


            // Comes back to onStartCommand as action_cancel_download. Request code 2525 is fixed
            // and FLAG_UPDATE_CURRENT is set, so one cancel PendingIntent is shared and each call
            // overwrites its packageName extra with the latest package.
            val cancelIntent =
                Intent(getApplicationContext(),
                    DownloadService::class.java).apply {
                    putExtra("packageName", packageName)
                    action = "action_cancel_download"
                }

            // From Android 12 (S), creating a PendingIntent without FLAG_MUTABLE or FLAG_IMMUTABLE
            // throws.
            val pendingCancelIntent = if (Util.SDK_INT >= Build.VERSION_CODES.S) {
                PendingIntent.getService(
                    getApplicationContext(), 2525, cancelIntent,
                    PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                )
            } else {
                PendingIntent.getService(
                    getApplicationContext(), 2525, cancelIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT
                )
            }

            val contentIntent = Intent(getApplicationContext(), MainActivity::class.java).apply {
                action = Intent.ACTION_VIEW
                type = "app-detail"
                `package` = packageName
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            }



            val pendingContentIntent: PendingIntent = if (Util.SDK_INT >= Build.VERSION_CODES.S) {
                PendingIntent.getActivity(
                    getApplicationContext(),
                    0,
                    contentIntent,
                    PendingIntent.FLAG_MUTABLE
                )
            } else {
                PendingIntent.getActivity(
                    getApplicationContext(), 0,
                    contentIntent, 0
                )
            }

            val builder = NotificationCompat.Builder(
                getApplicationContext(), "download")

            builder.run {
                if (content != null) {
                    // setProgress takes Ints, and maxCount.toInt() wraps for values above
                    // Int.MAX_VALUE.
                    setProgress(percent.toInt(),
                        maxCount.toInt(),
                        false)
                }

                setContentText("")
                setContentTitle(appName)
                setSmallIcon(iconResId)
                setColor(ContextCompat.getColor(
                    applicationContext,
                    R.color.yellow_app))
                setAutoCancel(true)
                setContentIntent(pendingContentIntent)
                addAction(
                    R.drawable.ic_action_setting,
                    "لغو",
                    pendingCancelIntent
                )
            }
            startForeground(5050, builder.build())
        }


    }

    override fun onBind(intent: Intent): IBinder {
        Log.d("DownloadServicedebug", "onbind")
        return binder
    }

    override fun onCreate() {
        super.onCreate()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Returning false means onRebind is not called when clients bind again.
     */
    override fun onUnbind(intent: Intent?): Boolean {
        return false
    }

    inner class DownloadBinder : Binder() {
        fun getService(): DownloadService = this@DownloadService

    }

    /**
     * Handles only the cancel and install actions. A null intent or any other action just returns
     * startMode.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        Log.d("DownloadServicedebug", "onStartCommand  "+intent?.getStringExtra("fileName"))

        if(intent?.action =="action_cancel_download"){
            val packageName = intent.getStringExtra("packageName")
            // A missing or blank package name is ignored.
            if(packageName.isNullOrBlank().not())
            cancelDownload(packageName!!)
        }else if(intent?.action== "action_install_application") {
            val fileName = intent.getStringExtra("fileName")
            // Defaults to 0 when the extra is absent.
            val notificationId = intent.getIntExtra("installNotificationId",0)
            installApk(
                getDownloadDir(applicationContext)
                    .plus("/")
                    .plus(fileName)
            )
            getNotifier().cancel(notificationId)
        }
        return startMode
    }

    /**
     * Each call handles exactly the head of pendingTasks, with no loop. isPlayed false builds a
     * fresh request, while true resubmits a revived paused item. An empty queue clears running so
     * that the next enqueue schedules run again. The whole body holds the lock, so enqueueDownload
     * and cancelDownload wait while a request is being built.
     */
    override fun run() {
        synchronized(this) {
        val isRunable = pendingTasks.isNotEmpty()
        if (isRunable) {

            val item = pendingTasks[0];
            if(item.isPlayed.not()){
                currentTask = item
                val url = item.linkUrl
                val appName = item.appName
                val id = item.packageName
                val fileName = item.fileName

                // The request is registered in the library queue's map and given its sequence
                // number here, then its DownloadRunnable is submitted directly to the download
                // executor.
                val tasksManager = DownloadRequestQueue.getInstance()
                val directory = getDownloadDir(applicationContext)
                var downloadRequest = DownloadRequestBuilder(url, directory, fileName)
                val downloadTask = DownloadRequest(downloadRequest)
                downloadTask.onStartOrResumeListener =
                    Dispatch2Listener(
                        this,
                        id,
                        appName, 0
                    )
                downloadTask.onPauseListener =
                    Dispatch2Listener(
                        this,
                        id, appName,
                        18
                    )
                downloadTask.onProgressListener =
                    Dispatch2Listener(
                        this,
                        id,
                        appName,
                        4
                    )
                downloadTask.onDownloadListener = DownloadEventHandler(this, id, fileName, appName)


                // Task id is the hash of the hex MD5 of url, directory and file name
                val hashSource = downloadTask.url + File.separator +
                    downloadTask.dirPath + File.separator + downloadTask.fileName
                val digest: ByteArray = try {
                    MessageDigest.getInstance("MD5").digest(hashSource.toByteArray(charset("UTF-8")))
                } catch (e: NoSuchAlgorithmException) {
                    // These checked exceptions are wrapped as unchecked ones. Java platforms are
                    // required to support MD5 and UTF-8.
                    throw RuntimeException("NoSuchAlgorithmException", e)
                } catch (e: UnsupportedEncodingException) {
                    throw RuntimeException("UnsupportedEncodingException", e)
                }
                // Each byte becomes two lowercase hex digits with zero padding, so 0x0a gives "0a"
                // and 0xff gives "ff". The 16-byte MD5 becomes a 32-character string.
                val hex = StringBuilder(digest.size * 2)
                for (byte in digest) {
                    val value = byte.toInt() and 0xff
                    if (value < 16) {
                        hex.append("0")
                    }
                    hex.append(Integer.toHexString(value))
                }
                // The same url, directory and file name always give the same id, so a repeat
                // download overwrites the existing currentRequestMap entry.
                downloadTask.downloadId = hex.toString().hashCode()
                tasksManager.currentRequestMap[downloadTask.downloadId] = downloadTask

                downloadTask.status = Status.QUEUED
                downloadTask.sequenceNumber = tasksManager.sequenceGenerator.incrementAndGet()
                // The cast assumes Core's supplier is a DefaultExecutorSupplier; any other
                // supplier throws ClassCastException.
                downloadTask.future =
                    (Core.getInstance().executorSupplier as DefaultExecutorSupplier).forDownloadTasks().submit(
                        DownloadRunnable(downloadTask)
                    )
                val downloadProgressId = downloadTask.downloadId
                // currentTask is the same object as item, so storing the id here lets
                // cancelDownload and a later resume find the request in currentRequestMap.
                currentTask?.downloadId = downloadProgressId
                currentTask?.packageName = id
            }else{
                // If the map no longer holds the stored id, nothing is submitted, but currentTask
                // still points at the item.
                downloadData.let { data ->
                    data.removeDownload(item.packageName)
                    val tasksManager = DownloadRequestQueue.getInstance()
                    val downloadTask = tasksManager.currentRequestMap[item.downloadId]
                    if (downloadTask != null) {
                        downloadTask.status = Status.QUEUED
                        downloadTask.future =
                            (Core.getInstance().executorSupplier as DefaultExecutorSupplier).forDownloadTasks().submit(
                                DownloadRunnable(downloadTask)
                            )
                    }
                    currentTask = item
                }
            }
        } else {
            running = false
        }
        }
    }


    /**
     * The download button of a package that is queued or downloading: stops it (see cancelDownload).
     */
    fun handleDownload(packageName: String) {
        cancelDownload(packageName)
    }

    /**
     * A queued package that is not current is simply dropped from pendingTasks. The current
     * package is paused and moved to pausedTasks, so enqueueDownload can revive it later.
     */
    fun cancelDownload(packageName: String) {
        synchronized(this){
            if(currentTask?.packageName!=packageName){
                // If the package is not queued, nothing happens.
                val itemIndex = pendingTasks.indexOfFirst { it.packageName==packageName }
                var item :DownloadItem
                if (itemIndex!=-1) {
                    item = pendingTasks.get(itemIndex)
                    pendingTasks.remove(item)
                    downloadData.cancelNotification(item.packageName)
                }
            }else{
                val tasksManager = DownloadRequestQueue.getInstance()
                val downloadTask = tasksManager.currentRequestMap[currentTask!!.downloadId]
                if (downloadTask != null) {
                    // Only the library request's status is changed here.
                    downloadTask.status = Status.PAUSED
                }

                currentTask?.isPaused = true
                currentTask?.isPlayed = false

                currentTask?.downloadId = currentTask?.downloadId!!
                if(pendingTasks.isNotEmpty()){
                    // This removes index 0 on the assumption that it is the current item, because
                    // run always takes the head.
                    pendingTasks.removeAt(0)
                }
                pausedTasks.add(currentTask!!)
                // Passing false keeps the notification, so it is then cancelled explicitly by the
                // same 5050 id that showProgressNotification uses.
                stopForeground(false)
                getNotifier().cancel(5050)
            }


        }

    }

    fun getNotifier(): NotificationHelper {
        return notifierLazy.value
    }
}
