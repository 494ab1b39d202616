// Stands in for PRDownloader's com.downloader.request.DownloadRequest (com.mindorks.android:prdownloader,
// not served): one download, its listeners, its state (status, id, queue sequence, running future) and
// the listener delivery on the main thread.
package com.downloader.request;

import android.os.Handler;
import android.os.Looper;

import com.downloader.Error;
import com.downloader.OnDownloadListener;
import com.downloader.OnPauseListener;
import com.downloader.OnProgressListener;
import com.downloader.OnStartOrResumeListener;
import com.downloader.Progress;
import com.downloader.Status;

import java.util.concurrent.Future;

public final class DownloadRequest {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final String url;
    private final String dirPath;
    private final String fileName;
    private volatile Status status;
    private int downloadId;
    private int sequenceNumber;
    private Future future;
    private OnStartOrResumeListener onStartOrResumeListener;
    private OnPauseListener onPauseListener;
    private OnProgressListener onProgressListener;
    private OnDownloadListener onDownloadListener;

    public DownloadRequest(DownloadRequestBuilder builder) {
        this.url = builder.url;
        this.dirPath = builder.dirPath;
        this.fileName = builder.fileName;
    }

    public String getUrl() {
        return url;
    }

    public String getDirPath() {
        return dirPath;
    }

    public String getFileName() {
        return fileName;
    }

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    public int getDownloadId() {
        return downloadId;
    }

    public void setDownloadId(int downloadId) {
        this.downloadId = downloadId;
    }

    public int getSequenceNumber() {
        return sequenceNumber;
    }

    public void setSequenceNumber(int sequenceNumber) {
        this.sequenceNumber = sequenceNumber;
    }

    public Future getFuture() {
        return future;
    }

    public void setFuture(Future future) {
        this.future = future;
    }

    public OnStartOrResumeListener getOnStartOrResumeListener() {
        return onStartOrResumeListener;
    }

    public void setOnStartOrResumeListener(OnStartOrResumeListener listener) {
        this.onStartOrResumeListener = listener;
    }

    public OnPauseListener getOnPauseListener() {
        return onPauseListener;
    }

    public void setOnPauseListener(OnPauseListener listener) {
        this.onPauseListener = listener;
    }

    public OnProgressListener getOnProgressListener() {
        return onProgressListener;
    }

    public void setOnProgressListener(OnProgressListener listener) {
        this.onProgressListener = listener;
    }

    public OnDownloadListener getOnDownloadListener() {
        return onDownloadListener;
    }

    public void setOnDownloadListener(OnDownloadListener listener) {
        this.onDownloadListener = listener;
    }

    public void deliverStartOrResumeEvent() {
        MAIN.post(() -> {
            if (onStartOrResumeListener != null) {
                onStartOrResumeListener.onStartOrResume();
            }
        });
    }

    public void deliverProgressEvent(final Progress progress) {
        MAIN.post(() -> {
            if (onProgressListener != null) {
                onProgressListener.onProgress(progress);
            }
        });
    }

    public void deliverPauseEvent() {
        MAIN.post(() -> {
            if (onPauseListener != null) {
                onPauseListener.onPause();
            }
        });
    }

    /**
     * This stub only posts the listener call. PRDownloader's deliverSuccess also skips a cancelled
     * request, sets the status to COMPLETED and finishes the request after the callback.
     */
    public void deliverSuccess() {
        MAIN.post(() -> {
            if (onDownloadListener != null) {
                onDownloadListener.onDownloadComplete();
            }
        });
    }

    /**
     * This stub only posts the listener call. PRDownloader's deliverError also skips a cancelled
     * request, sets the status to FAILED and finishes the request after the callback.
     */
    public void deliverError(final Error error) {
        MAIN.post(() -> {
            if (onDownloadListener != null) {
                onDownloadListener.onError(error);
            }
        });
    }
}
