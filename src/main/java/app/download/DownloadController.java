/*
 * A contract for download actions: pausing, removing and cancelling the notification each take a
 * package name, while starting a download takes a progress model.
 */
package app.download;

import com.norlerel.services.download.DownloadService;

/**
 * Download operations keyed by package name.
 */
public interface DownloadController {

    public abstract void pauseDownload(final String packageName);

    public abstract void removeDownload(final String packageName);

    public abstract void cancelNotification(final String packageName);

    public abstract void startDownload(
            final DownloadService.DownloadProgressModel downloadProgressModel);

}
