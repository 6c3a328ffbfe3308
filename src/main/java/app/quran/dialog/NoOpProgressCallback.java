package app.quran.dialog;

import H2.b_2;

/**
 * Placeholder callback. It keeps a reference to the dialog but never uses it.
 */
class NoOpProgressCallback implements b_2 {
    final DownloadDialog dialog;

    NoOpProgressCallback(DownloadDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void a() {
        // No-op
    }
}
