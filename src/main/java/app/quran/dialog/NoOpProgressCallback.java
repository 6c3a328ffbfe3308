/*
 * Cancel listener for DownloadDialog's downloads; it does nothing when a download is cancelled.
 */
package app.quran.dialog;

import com.downloader.OnCancelListener;

class NoOpProgressCallback implements OnCancelListener {
    final DownloadDialog dialog;

    NoOpProgressCallback(DownloadDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onCancel() {
        // No-op
    }
}
