// Stands in for PRDownloader's com.downloader.request.DownloadRequestBuilder (com.mindorks.android:
// prdownloader, not served): the url, the target directory and the file name of one download.
package com.downloader.request;

public final class DownloadRequestBuilder {
    final String url;
    final String dirPath;
    final String fileName;

    public DownloadRequestBuilder(String url, String dirPath, String fileName) {
        this.url = url;
        this.dirPath = dirPath;
        this.fileName = fileName;
    }

    public DownloadRequest build() {
        return new DownloadRequest(this);
    }
}
