// Stands in for PRDownloader's com.downloader.core.Core (com.mindorks.android:prdownloader, not served):
// holds the executors.
package com.downloader.core;

public final class Core {
    private static final Core INSTANCE = new Core();

    private final DefaultExecutorSupplier executorSupplier = new DefaultExecutorSupplier();

    private Core() {
    }

    public static Core getInstance() {
        return INSTANCE;
    }

    public DefaultExecutorSupplier getExecutorSupplier() {
        return executorSupplier;
    }
}
