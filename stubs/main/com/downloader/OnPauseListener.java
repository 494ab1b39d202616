// Stands in for PRDownloader's com.downloader.OnPauseListener (com.mindorks.android:prdownloader, not served).
// Called on the main thread.
package com.downloader;

public interface OnPauseListener {
    void onPause();
}
