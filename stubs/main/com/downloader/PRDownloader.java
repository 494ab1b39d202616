// Stands in for PRDownloader's com.downloader.PRDownloader (com.mindorks.android:prdownloader, not served):
// only the entry point the app calls. It keeps the configuration that the download tasks read.
package com.downloader;

import android.content.Context;

public final class PRDownloader {

    private static PRDownloaderConfig config = PRDownloaderConfig.newBuilder().build();

    private PRDownloader() {
    }

    /**
     * A later call replaces the configuration of an earlier one.
     */
    public static void initialize(Context context, PRDownloaderConfig downloaderConfig) {
        config = downloaderConfig;
    }

    public static PRDownloaderConfig getConfig() {
        return config;
    }
}
