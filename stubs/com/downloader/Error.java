/*
 * Stand-in for PRDownloader (com.mindorks.android:prdownloader), which no registry that this build
 * reaches serves; the first commit called it under minified names (H2.*). Real package and names,
 * only the members that DownloadDialog uses. It really downloads: one HTTP GET
 * (HttpURLConnection) on a background thread into dirPath/fileName, with the listeners called on
 * the main thread, and a download can be cancelled by its id.
 */
package com.downloader;

/** Why a download failed: an HTTP status other than 2xx, or a connection or file error. */
public class Error {
    private final String reason;

    public Error(String reason) {
        this.reason = reason;
    }

    @Override
    public String toString() {
        return "Error{" + reason + "}";
    }
}
