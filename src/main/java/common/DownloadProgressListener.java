package common;

import com.norlerel.services.download.DownloadService;

/**
 * Download events of the running DownloadService, forwarded by MainActivity to the screen on show.
 */
public interface DownloadProgressListener {

    /** Bytes received so far for one package. */
    void onDownloadProgress(DownloadService.DownloadProgressModel progress);

    /** The package was queued; it is pending until its first progress. */
    void onDownloadStarted(String packageName);

    /** The download was cancelled, or it ended (the file is ready). */
    void onDownloadStopped(String packageName);

    /** The download failed or was paused. */
    void onDownloadError(String packageName);
}
