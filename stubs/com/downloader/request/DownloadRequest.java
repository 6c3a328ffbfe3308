/*
 * Stand-in for PRDownloader (com.mindorks.android:prdownloader), which no registry that this build
 * reaches serves; the first commit called it under minified names (H2.*). Real package and names,
 * only the members that DownloadDialog uses. It really downloads: one HTTP GET
 * (HttpURLConnection) on a background thread into dirPath/fileName, with the listeners called on
 * the main thread, and a download can be cancelled by its id.
 */
package com.downloader.request;

import android.os.Handler;
import android.os.Looper;

import com.downloader.Error;
import com.downloader.OnCancelListener;
import com.downloader.OnDownloadListener;
import com.downloader.OnPauseListener;
import com.downloader.OnProgressListener;
import com.downloader.OnStartOrResumeListener;
import com.downloader.Progress;
import com.downloader.internal.DownloadRequestQueue;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * One download. The bytes go to fileName + ".temp" in dirPath, which becomes fileName when all
 * have arrived; a cancel or a failure deletes it. No listener is called after a cancel.
 */
public class DownloadRequest {
    private static final long PROGRESS_INTERVAL_MS = 100;

    private final String url;
    private final String dirPath;
    private final String fileName;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private OnStartOrResumeListener onStartOrResumeListener;
    private OnProgressListener onProgressListener;
    private OnCancelListener onCancelListener;
    private OnDownloadListener onDownloadListener;
    private int downloadId;
    private volatile boolean cancelled;

    DownloadRequest(DownloadRequestBuilder builder) {
        this.url = builder.url;
        this.dirPath = builder.dirPath;
        this.fileName = builder.fileName;
    }

    public DownloadRequest setOnStartOrResumeListener(OnStartOrResumeListener listener) {
        this.onStartOrResumeListener = listener;
        return this;
    }

    /** Kept as the real API has it; this downloader has no pause, so it is never called. */
    public DownloadRequest setOnPauseListener(OnPauseListener listener) {
        return this;
    }

    public DownloadRequest setOnProgressListener(OnProgressListener listener) {
        this.onProgressListener = listener;
        return this;
    }

    public DownloadRequest setOnCancelListener(OnCancelListener listener) {
        this.onCancelListener = listener;
        return this;
    }

    /** Starts the download on a background thread and returns its id for PRDownloader.cancel. */
    public int start(OnDownloadListener listener) {
        this.onDownloadListener = listener;
        // Ids count up from 1 here; the real library derives the id from url, dirPath and
        // fileName, so a repeated download keeps its id.
        downloadId = DownloadRequestQueue.getInstance().addRequest(this);
        Thread thread = new Thread(this::download, "PRDownloader-" + downloadId);
        thread.setDaemon(true);
        thread.start();
        return downloadId;
    }

    public void cancel() {
        cancelled = true;
        // The download thread stops at its next read and deletes the temp file.
        DownloadRequestQueue.getInstance().finish(downloadId);
        mainHandler.post(() -> {
            if (onCancelListener != null) onCancelListener.onCancel();
        });
    }

    private void download() {
        File dir = new File(dirPath);
        File temp = new File(dir, fileName + ".temp");
        HttpURLConnection connection = null;
        try {
            deliver(() -> {
                if (onStartOrResumeListener != null) onStartOrResumeListener.onStartOrResume();
            });
            if (!dir.isDirectory() && !dir.mkdirs()) {
                throw new IOException("cannot create " + dir);
            }
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(20000);
            connection.setReadTimeout(20000);
            int status = connection.getResponseCode();
            if (status < 200 || status > 299) {
                fail(new Error("HTTP " + status + " for " + url));
                return;
            }
            long totalBytes = connection.getContentLengthLong();
            long currentBytes = 0;
            long reportedBytes = -1;
            long lastReport = 0;
            // The temp file is opened anew, so a leftover part is overwritten; the real library
            // can resume it.
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(temp)) {
                byte[] buffer = new byte[8192];
                int read;
                while (!cancelled && (read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    currentBytes += read;
                    long now = System.nanoTime() / 1000000;
                    if (now - lastReport >= PROGRESS_INTERVAL_MS) {
                        lastReport = now;
                        reportedBytes = currentBytes;
                        reportProgress(currentBytes, totalBytes);
                    }
                }
            }
            if (cancelled) {
                temp.delete();
                return;
            }
            if (reportedBytes != currentBytes) reportProgress(currentBytes, totalBytes);
            File file = new File(dir, fileName);
            if (file.exists() && !file.delete() || !temp.renameTo(file)) {
                throw new IOException("cannot write " + file);
            }
            deliver(() -> {
                DownloadRequestQueue.getInstance().finish(downloadId);
                onDownloadListener.onDownloadComplete();
            });
        } catch (IOException | RuntimeException e) {
            temp.delete();
            fail(new Error(e.toString()));
        } finally {
            if (connection != null) connection.disconnect();
        }
    }

    private void reportProgress(long currentBytes, long totalBytes) {
        Progress progress = new Progress(currentBytes, totalBytes);
        deliver(() -> {
            if (onProgressListener != null) onProgressListener.onProgress(progress);
        });
    }

    private void fail(Error error) {
        deliver(() -> {
            DownloadRequestQueue.getInstance().finish(downloadId);
            onDownloadListener.onError(error);
        });
    }

    /** Runs the callback on the main thread unless the download was cancelled by then. */
    private void deliver(Runnable callback) {
        mainHandler.post(() -> {
            if (!cancelled) callback.run();
        });
    }
}
