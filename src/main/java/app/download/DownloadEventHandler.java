/*
 * Listens for the outcome of one download run by the service. On either outcome it removes the
 * head of the service's pendingTasks list while holding the service's monitor, then calls the
 * download controller for the package. It also cancels notification 5050 and submits the service,
 * as a Runnable, to AsyncTask.SERIAL_EXECUTOR again. On success it also starts installing the
 * saved file and posts a notification, recorded as a pending install under a random id, whose tap
 * sends the install action back to the service.
 */
package app.download;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.AsyncTask;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.google.android.exoplayer2.util.Util;
import com.norlerel.R;
import com.norlerel.services.download.DownloadService;

import app.notification.NotificationHelper;
import app.notification.PendingInstall;

public final class DownloadEventHandler implements com.downloader.OnDownloadListener {
    public final DownloadService service;
    public final String packageName;
    public final String fileName;
    public final String appName;

    /**
     * Called when the download fails.
     */
    @Override
    public void onError(final com.downloader.Error exception) {
        // The three logs check for a null error before each lookup and print null instead of
        // failing.
        Log.d("DownloadServicedebug", "onError: "
            + (exception != null && exception.getConnectionException() != null ? exception.getConnectionException().getMessage() : null));
        Log.d("DownloadServicedebug", "onError: " + (exception != null ? Integer.valueOf(exception.getResponseCode()) : null));
        Log.d("DownloadServicedebug", "onError: " + (exception != null ? exception.getServerErrorMessage() : null));
        synchronized (this.service) {
            // The empty check keeps remove(0) from throwing when the list is already empty.
            if (!this.service.pendingTasks.isEmpty()) {
                this.service.pendingTasks.remove(0);
            }
        }
        // A failed download is paused for its package rather than removed.
        this.service.getDownloadData().pauseDownload(packageName);
        this.service.getNotifier().cancel(5050);
        AsyncTask.SERIAL_EXECUTOR.execute(this.service);
    }


    /**
     * Called when the download succeeds.
     */
    @Override
    public void onDownloadComplete() {
        synchronized (this.service) {
            this.service.pendingTasks.remove(0);
        }
        Log.d("DownloadServicedebug", "item:   " + this.service.pendingTasks.size());
        this.service.getDownloadData().cancelNotification(packageName);
        // The path joins the download directory, a slash and the file name, for example
        // "<dir>/app.apk".
        this.service.installApk(this.service.getDownloadDir(this.service
            .getApplicationContext()) + '/' + this.fileName);
        AsyncTask.SERIAL_EXECUTOR.execute(this.service);
        // One random int serves as the notification id, the pending-install key, an intent extra
        // and the PendingIntent request code, so a tap can be matched to its entry.
        final int notificationId = kotlin.random.Random.Default.nextInt();
        final NotificationHelper notifier = this.service.getNotifier();
        final NotificationHelper helper = this.service.getNotifier();
        helper.getPendingNotifications().add(new PendingInstall(notificationId, this.packageName));

        // Tapping the notification asks the service to install the downloaded file
        final Intent intent = new Intent(helper.getApplicationContext(), DownloadService.class);
        intent.putExtra("fileName", this.fileName);
        intent.putExtra("installNotificationId", notificationId);
        intent.putExtra("packageName", this.packageName);
        intent.setAction("action_install_application");
        // The request code differs per notification so that each one keeps its own extras
        final PendingIntent contentIntent = Util.SDK_INT >= 31
                ? PendingIntent.getService(helper.getApplicationContext(), notificationId, intent, PendingIntent.FLAG_MUTABLE)
                : PendingIntent.getService(helper.getApplicationContext(), notificationId, intent, PendingIntent.FLAG_CANCEL_CURRENT);
        final NotificationCompat.Builder builder = new NotificationCompat.Builder(helper.getApplicationContext(), "download");
        builder.setContentTitle("\u0628\u0631\u0627\u06cc \u0646\u0635\u0628 " + this.appName + " \u06a9\u0644\u06cc\u06a9 \u06a9\u0646\u06cc\u062f");
        builder.setContentText("1 \u062f\u0627\u0646\u0644\u0648\u062f \u0628\u0647 \u0627\u062a\u0645\u0627\u0645 \u0631\u0633\u06cc\u062f ");
        builder.setSmallIcon(helper.getIconResId());
        builder.setColor(ContextCompat.getColor(helper.getApplicationContext(), R.color.yellow_app));
        // Auto-cancel is off, so the notification stays after it is tapped.
        builder.setAutoCancel(false);
        builder.setContentIntent(contentIntent);
        notifier.notify(notificationId, builder);
        // Passing false leaves the foreground notification posted, so 5050 is cancelled explicitly
        // right after.
        this.service.stopForeground(false);
        this.service.getNotifier().cancel(5050);
    }

    public DownloadEventHandler(DownloadService service, String packageName, String fileName, String appName) {
        this.service = service;
        this.packageName = packageName;
        this.fileName = fileName;
        this.appName = appName;
    }

}
