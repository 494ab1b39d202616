package app.dispatch2;

import android.os.AsyncTask;

import com.downloader.OnPauseListener;
import com.downloader.OnProgressListener;
import com.downloader.OnStartOrResumeListener;
import com.downloader.Progress;
import com.norlerel.services.download.DownloadService;

import download.progress.ProgressHandler;

/**
 * The DownloadService's listener for one download (its package and app name): on start or resume the
 * progress notification is shown (the service is then in the foreground), on pause the controller is
 * told and the service goes on with its queue, and progress goes to ProgressHandler. kind is not used.
 */
public final class Dispatch2Listener implements OnStartOrResumeListener, OnPauseListener, OnProgressListener {
    public final DownloadService service;
    public final String packageName;
    public final String appName;

    public Dispatch2Listener(DownloadService service, String packageName, String appName, int kind) {
        this.service = service;
        this.packageName = packageName;
        this.appName = appName;
    }

    @Override
    public void onStartOrResume() {
        service.showProgressNotification(0, appName, packageName, 0L);
    }

    @Override
    public void onPause() {
        service.getDownloadData().pauseDownload(packageName);
        // the paused (cancelled) download's progress has all been delivered: its notification goes, and
        // the service goes on with its queue
        service.stopForeground(false);
        service.getNotifier().cancel(5050);
        AsyncTask.SERIAL_EXECUTOR.execute(service);
    }

    @Override
    public void onProgress(Progress progress) {
        // the downloader delivers progress on the main thread already: handled at once, so the last
        // progress comes before the download's end, not after it
        ProgressHandler handler = new ProgressHandler(this);
        handler.dispatchMessage(handler.obtainMessage(1, progress));
    }
}
