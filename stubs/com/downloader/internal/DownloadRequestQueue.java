/*
 * Stand-in for PRDownloader (com.mindorks.android:prdownloader), which no registry that this build
 * reaches serves; the first commit called it under minified names (H2.*). Real package and names,
 * only the members that DownloadDialog uses. It really downloads: one HTTP GET
 * (HttpURLConnection) on a background thread into dirPath/fileName, with the listeners called on
 * the main thread, and a download can be cancelled by its id.
 */
package com.downloader.internal;

import com.downloader.request.DownloadRequest;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/** The running downloads by id. */
public final class DownloadRequestQueue {
    private static final DownloadRequestQueue instance = new DownloadRequestQueue();
    private final Map<Integer, DownloadRequest> running = new ConcurrentHashMap<>();
    private final AtomicInteger lastId = new AtomicInteger();

    private DownloadRequestQueue() {
    }

    public static DownloadRequestQueue getInstance() {
        return instance;
    }

    /** Registers the request and returns its new id (never 0). */
    public int addRequest(DownloadRequest request) {
        int id = lastId.incrementAndGet();
        running.put(id, request);
        return id;
    }

    public void cancel(int downloadId) {
        DownloadRequest request = running.get(downloadId);
        if (request != null) {
            request.cancel();
        }
    }

    public void finish(int downloadId) {
        running.remove(downloadId);
    }
}
