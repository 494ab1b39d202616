/*
 * Turns download progress messages into throttled progress reports on the main thread. A message
 * with what 1 carries a Progress; the handler takes the service, package name and app name from
 * its listener and counts updates in the service's restartFlag. On every 50th update, or on the
 * one where the download is complete, it copies the byte counts into the service's shared progress
 * model, passes that model to the download data and refreshes the notification.
 */
package download.progress;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.norlerel.services.download.DownloadService;

import app.dispatch2.Dispatch2Listener;
import com.downloader.Progress;
import kotlin.jvm.internal.Intrinsics;

public class ProgressHandler extends Handler {
    public final Dispatch2Listener params;

    public ProgressHandler(Dispatch2Listener downloadParams) {
        // The main Looper makes handleMessage run on the main thread, whatever thread sends the
        // message.
        super(Looper.getMainLooper());
        this.params = downloadParams;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what != 1) {
            super.handleMessage(msg);
            return;
        }
        Dispatch2Listener downloadParams = params;
        // Without a listener there is nowhere to report, so the message is dropped.
        if (downloadParams == null) {
            return;
        }
        Progress progressInfo = (Progress) msg.obj;
        DownloadService service = (DownloadService) downloadParams.service;
        String packageName = (String) downloadParams.packageName;
        String appName = (String) downloadParams.appName;
        DownloadService.Companion companion = DownloadService.Companion;
        Intrinsics.checkNotNullParameter(service, "this$0");
        Intrinsics.checkNotNullParameter(packageName, "$packageName");
        Intrinsics.checkNotNullParameter(appName, "$appName");
        long currentBytes = progressInfo.currentBytes;
        long totalBytes = progressInfo.totalBytes;
        // Report only every 50th update, and always the final one.
        service.restartFlag++;
        // Example: with restartFlag at 49, the next update makes it 50 and reports, and the reset
        // to 0 starts the next batch. An update where current equals total reports at any count.
        if (service.restartFlag == 50 || currentBytes == totalBytes) {
            Log.d("DownloadServicedebug", new StringBuilder("onProgress  totalBytes ").append(totalBytes).append("  currentBytes ").append(currentBytes).toString());
            service.restartFlag = 0;
            DownloadService.DownloadProgressModel downloadProgressModel = service.progress;
            // The long byte counts are narrowed to int for the model and the notification.
            downloadProgressModel.setTotalBytes((int) totalBytes);
            downloadProgressModel.setSoFarBytes((int) currentBytes);
            downloadProgressModel.setPackageName(packageName);
            service.getDownloadData().startDownload(service.progress);
            service.showProgressNotification((int) totalBytes, appName, packageName, currentBytes);
        }
    }
}
