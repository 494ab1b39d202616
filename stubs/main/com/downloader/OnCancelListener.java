// Stands in for PRDownloader's com.downloader.OnCancelListener (com.mindorks.android:prdownloader, not served).
// Called on the main thread.
package com.downloader;

public interface OnCancelListener {
    void onCancel();
}
