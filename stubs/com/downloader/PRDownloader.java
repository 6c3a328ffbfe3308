/*
 * Stand-in for PRDownloader (com.mindorks.android:prdownloader), which no registry that this build
 * reaches serves; the first commit called it under minified names (H2.*). Real package and names,
 * only the members that DownloadDialog uses. It really downloads: one HTTP GET
 * (HttpURLConnection) on a background thread into dirPath/fileName, with the listeners called on
 * the main thread, and a download can be cancelled by its id.
 */
package com.downloader;

import com.downloader.internal.DownloadRequestQueue;
import com.downloader.request.DownloadRequestBuilder;

public final class PRDownloader {
    private PRDownloader() {
    }

    public static DownloadRequestBuilder download(String url, String dirPath, String fileName) {
        return new DownloadRequestBuilder(url, dirPath, fileName);
    }

    /** Stops the download with that id (no-op for an unknown or finished one). */
    public static void cancel(int downloadId) {
        DownloadRequestQueue.getInstance().cancel(downloadId);
    }
}
