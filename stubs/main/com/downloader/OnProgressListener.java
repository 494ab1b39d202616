// Stands in for PRDownloader's com.downloader.OnProgressListener (com.mindorks.android:prdownloader, not served).
// Called on the main thread.
package com.downloader;

public interface OnProgressListener {
    void onProgress(Progress progress);
}
