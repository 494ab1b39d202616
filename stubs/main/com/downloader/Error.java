// Stands in for PRDownloader's com.downloader.Error (com.mindorks.android:prdownloader, not served): why a
// download failed, either an HTTP answer (code and message) or a connection/IO exception.
package com.downloader;

public final class Error {
    private String serverErrorMessage;
    private int responseCode;
    private Throwable connectionException;

    public String getServerErrorMessage() {
        return serverErrorMessage;
    }

    public void setServerErrorMessage(String serverErrorMessage) {
        this.serverErrorMessage = serverErrorMessage;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(int responseCode) {
        this.responseCode = responseCode;
    }

    public Throwable getConnectionException() {
        return connectionException;
    }

    public void setConnectionException(Throwable connectionException) {
        this.connectionException = connectionException;
    }
}
