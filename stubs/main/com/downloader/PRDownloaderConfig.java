// Stands in for PRDownloader's com.downloader.PRDownloaderConfig (com.mindorks.android:prdownloader, not
// served): timeouts in milliseconds and the database flag, set through newBuilder().
package com.downloader;

public final class PRDownloaderConfig {

    private final int readTimeout;
    private final int connectTimeout;
    private final boolean databaseEnabled;

    private PRDownloaderConfig(Builder builder) {
        this.readTimeout = builder.readTimeout;
        this.connectTimeout = builder.connectTimeout;
        this.databaseEnabled = builder.databaseEnabled;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public int getReadTimeout() {
        return readTimeout;
    }

    public int getConnectTimeout() {
        return connectTimeout;
    }

    /**
     * Kept for the callers; this replacement resumes from the partial file on disk and keeps no
     * database.
     */
    public boolean isDatabaseEnabled() {
        return databaseEnabled;
    }

    public static final class Builder {
        int readTimeout = 20000;
        int connectTimeout = 20000;
        boolean databaseEnabled = false;

        public Builder setReadTimeout(int readTimeout) {
            this.readTimeout = readTimeout;
            return this;
        }

        public Builder setConnectTimeout(int connectTimeout) {
            this.connectTimeout = connectTimeout;
            return this;
        }

        public Builder setDatabaseEnabled(boolean databaseEnabled) {
            this.databaseEnabled = databaseEnabled;
            return this;
        }

        public PRDownloaderConfig build() {
            return new PRDownloaderConfig(this);
        }
    }
}
