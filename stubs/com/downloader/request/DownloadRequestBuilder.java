/*
 * Stand-in for PRDownloader (com.mindorks.android:prdownloader), which no registry that this build
 * reaches serves; the first commit called it under minified names (H2.*). Real package and names,
 * only the members that DownloadDialog uses. It really downloads: one HTTP GET
 * (HttpURLConnection) on a background thread into dirPath/fileName, with the listeners called on
 * the main thread, and a download can be cancelled by its id.
 */
package com.downloader.request;

public class DownloadRequestBuilder {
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
