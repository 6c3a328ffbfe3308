package app.quran.dialog;

import com.downloader.Error;
import com.downloader.OnDownloadListener;

import app.media.Unzipper;
import app.quran.reader.FileUtil;

import java.io.File;

/**
 * Completion handler. On success it extracts the archive and then notifies the listener; on error
 * it removes the surah folder and resets the progress view.
 */
class DownloadCallback implements OnDownloadListener {

    final String zipPath;
    final String targetDir;
    final DownloadDialog dialog;

    DownloadCallback(DownloadDialog dialog, String zipPath, String targetDir) {
        this.dialog = dialog;
        this.zipPath = zipPath;
        this.targetDir = targetDir;
    }

    @Override
    public void onDownloadComplete() {
        // Extraction runs before onFinished, so the listener sees the unpacked files; a failed
        // extraction takes the error path instead.
        if (!new Unzipper(zipPath, targetDir).unzip()) {
            onError(null);
            return;
        }
        if (DownloadDialog.getListener(dialog) != null) {
            DownloadDialog.getListener(dialog).onFinished();
        }
    }

    @Override
    public void onError(Error error) {
        // The surah folder made for this download is removed, so a failed surah does not count as
        // downloaded.
        FileUtil.deleteRecursive(new File(targetDir));
        DownloadDialog.getBinding(dialog).thirdText.setText("0 Mb/0 Mb");
        DownloadDialog.getBinding(dialog).progressBar.setProgress(0);
        DownloadDialog.getBinding(dialog).progressBar.setIndeterminate(false);
        if (DownloadDialog.getListener(dialog) != null) {
            DownloadDialog.getListener(dialog).onFailed();
        }
    }

}
