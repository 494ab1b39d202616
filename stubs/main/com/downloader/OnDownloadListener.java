// Stands in for PRDownloader's com.downloader.OnDownloadListener (com.mindorks.android:prdownloader, not served).
// Called on the main thread.
package com.downloader;

public interface OnDownloadListener {
    void onDownloadComplete();
    void onError(Error error);
}
