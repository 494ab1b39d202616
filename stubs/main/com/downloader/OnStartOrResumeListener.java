// Stands in for PRDownloader's com.downloader.OnStartOrResumeListener (com.mindorks.android:prdownloader, not served).
// Called on the main thread.
package com.downloader;

public interface OnStartOrResumeListener {
    void onStartOrResume();
}
