// Stands in for PRDownloader's com.downloader.request.DownloadRequest (com.mindorks.android:prdownloader,
// not served): one download, its listeners, its state (status, id, queue sequence, running future) and
// the listener delivery on the main thread.
package com.downloader.request;

import android.os.Handler;
import android.os.Looper;

import com.downloader.Error;
import com.downloader.OnCancelListener;
import com.downloader.OnDownloadListener;
import com.downloader.OnPauseListener;
import com.downloader.OnProgressListener;
import com.downloader.OnStartOrResumeListener;
import com.downloader.Progress;
import com.downloader.Status;
import com.downloader.core.Core;
import com.downloader.core.DefaultExecutorSupplier;
import com.downloader.internal.DownloadRequestQueue;
import com.downloader.internal.DownloadRunnable;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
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
    private long downloadedBytes;
    private long totalBytes;
    private OnStartOrResumeListener onStartOrResumeListener;
    private OnPauseListener onPauseListener;
    private OnCancelListener onCancelListener;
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

    public long getDownloadedBytes() {
        return downloadedBytes;
    }

    public void setDownloadedBytes(long downloadedBytes) {
        this.downloadedBytes = downloadedBytes;
    }

    public long getTotalBytes() {
        return totalBytes;
    }

    public void setTotalBytes(long totalBytes) {
        this.totalBytes = totalBytes;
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

    public OnCancelListener getOnCancelListener() {
        return onCancelListener;
    }

    public void setOnCancelListener(OnCancelListener listener) {
        this.onCancelListener = listener;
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

    /**
     * Queues the download and returns its id (the hash of the MD5 of url, directory and file name).
     */
    public int start(OnDownloadListener listener) {
        this.onDownloadListener = listener;
        this.downloadId = uniqueId(url, dirPath, fileName);
        DownloadRequestQueue queue = DownloadRequestQueue.getInstance();
        queue.currentRequestMap.put(downloadId, this);
        this.status = Status.QUEUED;
        this.sequenceNumber = queue.sequenceGenerator.incrementAndGet();
        this.future = ((DefaultExecutorSupplier) Core.getInstance().getExecutorSupplier()).forDownloadTasks()
                .submit(new DownloadRunnable(this));
        return downloadId;
    }

    static int uniqueId(String url, String dirPath, String fileName) {
        String source = url + File.separator + dirPath + File.separator + fileName;
        byte[] hash;
        try {
            hash = MessageDigest.getInstance("MD5").digest(source.getBytes(StandardCharsets.UTF_8));
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException("NoSuchAlgorithmException", e);
        }
        StringBuilder hex = new StringBuilder(hash.length * 2);
        for (byte b : hash) {
            if ((b & 0xFF) < 0x10) {
                hex.append('0');
            }
            hex.append(Integer.toHexString(b & 0xFF));
        }
        return hex.toString().hashCode();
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
            if (onProgressListener != null && status != Status.CANCELLED) {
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

    public void deliverCancelEvent() {
        MAIN.post(() -> {
            if (onCancelListener != null) {
                onCancelListener.onCancel();
            }
        });
    }

    public void deliverSuccess() {
        MAIN.post(() -> {
            if (onDownloadListener != null) {
                onDownloadListener.onDownloadComplete();
            }
        });
    }

    public void deliverError(final Error error) {
        MAIN.post(() -> {
            if (onDownloadListener != null) {
                onDownloadListener.onError(error);
            }
        });
    }
}
