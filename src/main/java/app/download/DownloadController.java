package app.download;

import com.norlerel.services.download.DownloadService;

/**
 * Download operations keyed by package name, except cancelNotification, which takes a file name.
 */
public interface DownloadController {

    public abstract void pauseDownload(final String packageName);

    public abstract void removeDownload(final String packageName);

    public abstract void cancelNotification(final String fileName);

    public abstract void startDownload(
            final DownloadService.DownloadProgressModel downloadProgressModel);

}
