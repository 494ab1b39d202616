// Stands in for PRDownloader's com.downloader.Progress (com.mindorks.android:prdownloader, not served):
// bytes written so far and the expected total (-1 when the server does not say).
package com.downloader;

public final class Progress {
    public long currentBytes;
    public long totalBytes;

    public Progress(long currentBytes, long totalBytes) {
        this.currentBytes = currentBytes;
        this.totalBytes = totalBytes;
    }
}
