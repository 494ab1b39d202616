// Stands in for PRDownloader's com.downloader.internal.DownloadRunnable (com.mindorks.android:
// prdownloader, not served): runs one download with OkHttp. Bytes go to "<fileName>.temp" in the target
// directory, so a paused download resumes with a Range request; the finished file is renamed to
// fileName. A status set to PAUSED while running stops the transfer.
package com.downloader.internal;

import com.downloader.Error;
import com.downloader.PRDownloader;
import com.downloader.PRDownloaderConfig;
import com.downloader.Progress;
import com.downloader.Status;
import com.downloader.request.DownloadRequest;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class DownloadRunnable implements Runnable {
    private static final int BUFFER_SIZE = 64 * 1024;

    public final DownloadRequest request;

    public DownloadRunnable(DownloadRequest request) {
        this.request = request;
    }

    @Override
    public void run() {
        if (request.getStatus() == Status.PAUSED) {
            return;
        }
        request.setStatus(Status.RUNNING);
        request.deliverStartOrResumeEvent();

        File dir = new File(request.getDirPath());
        File target = new File(dir, request.getFileName());
        File temp = new File(dir, request.getFileName() + ".temp");
        long downloaded = temp.exists() ? temp.length() : 0L;

        PRDownloaderConfig config = PRDownloader.getConfig();
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(config.getConnectTimeout(), TimeUnit.MILLISECONDS)
                .readTimeout(config.getReadTimeout(), TimeUnit.MILLISECONDS)
                .build();
        Request.Builder builder = new Request.Builder().url(request.getUrl());
        if (downloaded > 0) {
            builder.header("Range", "bytes=" + downloaded + "-");
        }

        try (Response response = client.newCall(builder.build()).execute()) {
            if (!response.isSuccessful()) {
                Error error = new Error();
                error.setResponseCode(response.code());
                error.setServerErrorMessage(response.message());
                fail(error);
                return;
            }
            boolean append = response.code() == 206;
            if (!append) {
                downloaded = 0L;
            }
            ResponseBody body = response.body();
            long length = body == null ? -1L : body.contentLength();
            long total = length < 0 ? -1L : downloaded + length;
            if (!dir.exists()) {
                dir.mkdirs();
            }
            byte[] buffer = new byte[BUFFER_SIZE];
            try (InputStream in = body.byteStream(); FileOutputStream out = new FileOutputStream(temp, append)) {
                int read;
                while ((read = in.read(buffer)) != -1) {
                    // Only a pause stops this loop; the library's task also stops when a request
                    // is cancelled, a status this stub's Status enum does not have.
                    Status status = request.getStatus();
                    if (status == Status.PAUSED) {
                        request.deliverPauseEvent();
                        return;
                    }
                    out.write(buffer, 0, read);
                    downloaded += read;
                    request.deliverProgressEvent(new Progress(downloaded, total));
                }
                out.flush();
            }
            if (target.exists()) {
                target.delete();
            }
            if (!temp.renameTo(target)) {
                throw new IOException("cannot rename " + temp + " to " + target);
            }
            request.setStatus(Status.COMPLETED);
            DownloadRequestQueue.getInstance().finish(request);
            request.deliverSuccess();
        } catch (IOException e) {
            if (request.getStatus() == Status.PAUSED) {
                request.deliverPauseEvent();
                return;
            }
            Error error = new Error();
            error.setConnectionException(e);
            fail(error);
        }
    }

    private void fail(Error error) {
        request.setStatus(Status.FAILED);
        DownloadRequestQueue.getInstance().finish(request);
        request.deliverError(error);
    }
}
