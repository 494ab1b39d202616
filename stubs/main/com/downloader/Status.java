// Stands in for PRDownloader's com.downloader.Status (com.mindorks.android:prdownloader, not served).
package com.downloader;

public enum Status {
    QUEUED,
    RUNNING,
    PAUSED,
    COMPLETED,
    FAILED
}
