// Stands in for PRDownloader's com.downloader.core.DefaultExecutorSupplier (com.mindorks.android:
// prdownloader, not served): the thread pool the downloads run on.
package com.downloader.core;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class DefaultExecutorSupplier {
    private static final int DOWNLOAD_THREADS = Runtime.getRuntime().availableProcessors() * 2 + 1;

    private final ThreadPoolExecutor downloadExecutor = new ThreadPoolExecutor(DOWNLOAD_THREADS,
            DOWNLOAD_THREADS, 60L, TimeUnit.SECONDS, new LinkedBlockingQueue<>());

    public ExecutorService forDownloadTasks() {
        return downloadExecutor;
    }
}
