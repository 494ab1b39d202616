/*
 * Builds and posts the app's notifications. Constructing a helper registers two channels on
 * Android 8.0 and later: "default" at high importance and "download" at low importance.
 * buildNotification returns an unbuilt builder on the "default" channel whose tap opens
 * MainActivity with ACTION_VIEW and the given MIME type. Callers then post it with notify, which
 * builds it, and remove it with cancel.
 */
package app.notification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.norlerel.R
import com.norlerel.app.ui.main.MainActivity

class NotificationHelper(context: Context) : ContextWrapper(context) {

    /**
     * Created on first use. On API 26+ that first use is in init, when the channels are
     * registered.
     */
    val notificationManager by lazy {
        getSystemService(NOTIFICATION_SERVICE) as NotificationManager
    }

    var pendingNotifications = ArrayList<PendingInstall>()

    /**
     * This runs for every new helper. Re-creating a channel id that already exists does not reset
     * an importance the user has changed.
     */
    init {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            // Notification channels

            NotificationChannel(
                "default",
                getString(R.string.notification_default),
                NotificationManager.IMPORTANCE_HIGH
            ).apply {
                lightColor = ContextCompat.getColor(context, R.color.yellow_app)
                lockscreenVisibility = Notification.VISIBILITY_PRIVATE
                notificationManager.createNotificationChannel(this)
            }

            NotificationChannel(
                "download",
                getString(R.string.notification_download),
                NotificationManager.IMPORTANCE_LOW
            ).apply {
                lightColor = ContextCompat.getColor(context, R.color.yellow_app)
                lockscreenVisibility = Notification.VISIBILITY_PRIVATE
                notificationManager.createNotificationChannel(this)
            }
        }
    }

    /**
     * The builder is returned unbuilt, so callers can still change it before passing it to notify.
     */
    fun buildNotification(
        title: String,
        body: String,
        mimeType: String?,
    ) = NotificationCompat.Builder(applicationContext, "default").apply {

        val intent =
            Intent(applicationContext, MainActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .apply {
                    action = Intent.ACTION_VIEW
                    type = mimeType
                }

        // Every call uses request code 0. Intents that differ only in MIME type still get separate
        // pending intents, because type takes part in intent matching.
        val pendingIntent: PendingIntent = PendingIntent.getActivity(
            applicationContext, 0, intent, 0
        )

        setContentTitle(title)
        setTicker(title)
        setContentText(body)
        setTicker(body)

        setSmallIcon(iconResId)
        setColor(ContextCompat.getColor(applicationContext, R.color.yellow_app))

        setStyle(NotificationCompat.BigTextStyle().bigText(body))

        setSmallIcon(iconResId)

        setContentIntent(pendingIntent)
        setAutoCancel(true)
    }

    /**
     * Uses the foreground drawable on API 26+ and the mipmap launcher icon below that.
     */
    val iconResId: Int
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            R.drawable.ic_launcher_foreground
        } else {
            R.mipmap.ic_launcher
        }

    fun notify(id: Int, notification: NotificationCompat.Builder) {
        notificationManager.notify(id, notification.build())
    }

    /**
     * A null id is ignored, so callers with no posted notification can call this without checking
     * first.
     */
    fun cancel(id: Int?) {
        if (id != null) {
            notificationManager.cancel(id)
        }
    }
}
