/*
 * Downloads and unpacks one reciter's audio archive for a surah. onViewCreated derives the URL,
 * file names and folders from the reciter and surah ids. Tapping secondText resets the surah
 * folder and starts a PRDownloader job whose progress drives the bar and the byte text.
 * DownloadCallback then unpacks the archive or cleans up after a failure, and tapping firstText
 * cancels the job; each outcome goes to the DownloadListener. Neither a touch outside nor back can
 * close the dialog.
 */
package app.quran.dialog;

import com.pro.hafiz.alquran.R;
import app.binding.LayoutProgressDetailBinding;
import app.media.AppUtils;
import app.quran.QuranStrings;
import app.quran.SurahNames;
import app.quran.reader.FileUtil;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.downloader.PRDownloader;
import com.downloader.Progress;

import java.io.File;

public class DownloadDialog extends BottomSheetBase {
    /**
     * Id returned by PRDownloader for the current job; onCancelClick uses it, and it stays 0 until
     * a download starts.
     */
    private int downloadId = 0;
    private LayoutProgressDetailBinding binding;
    private int reciterId;
    private int surah;
    /**
     * Both colours are applied when a download starts: activeColor to the start text,
     * inactiveColor to the cancel text; each defaults to -1.
     */
    private int inactiveColor;
    private int activeColor;
    private DownloadListener listener;

    /**
     * Create a new DownloadDialog.
     *
     * @param surah  surah number
     * @param reciterId   reciter id
     * @param textColor     text color
     * @param activeColor  active color
     * @return a new DownloadDialog
     */
    public static DownloadDialog newInstance(int surah, int reciterId, int textColor,
                                             int activeColor) {

        Bundle args = new Bundle();

        args.putInt("aT2H", reciterId);
        args.putInt("jP8W", surah);
        args.putInt("rK4I", textColor);
        args.putInt("eR7Q", activeColor);
        DownloadDialog fragment = new DownloadDialog();
        fragment.setArguments(args);

        return fragment;
    }

    static LayoutProgressDetailBinding getBinding(DownloadDialog dialog) {
        return dialog.binding;
    }

    static DownloadListener getListener(DownloadDialog dialog) {
        return dialog.listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.DownloadDialogTheme);

        Bundle bundle = getArguments();
        if (bundle != null) {
            reciterId = bundle.getInt("aT2H", 1);
            surah = bundle.getInt("jP8W", 1);
            // The textColor argument of newInstance is stored here as inactiveColor.
            inactiveColor = bundle.getInt("rK4I", -1);
            activeColor = bundle.getInt("eR7Q", -1);
        } else {
            reciterId = 1;
            surah = 1;
            inactiveColor = -1;
            activeColor = -1;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = LayoutProgressDetailBinding.inflate(inflater, container, false);
        return binding.getRootView();
    }

    private void updateProgress(Progress progress) {
        long transferred = progress.currentBytes;
        long totalBytes = progress.totalBytes;
        // The multiplication comes before the integer division, so 512 of 2048 bytes gives 51200 /
        // 2048 = 25; totalBytes must be non-zero.
        long percent = transferred * 100 / totalBytes;
        binding.progressBar.setProgress((int) percent);
        binding.thirdText.setText(AppUtils.
                formatProgress(progress.currentBytes, progress.totalBytes));
        binding.progressBar.setIndeterminate(false);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Set before super.onViewCreated so that the dialog cannot be dismissed while a download may be
        // running.
        if (getDialog() != null) {
            getDialog().setCanceledOnTouchOutside(false);
            getDialog().setCancelable(false);
        }
        super.onViewCreated(view, savedInstanceState);
        if (getContext() == null) return;

        FileUtil fileUtil = new FileUtil(getContext());
        // reciterId indexes this array directly, so it must be in bounds; the entry and the surah
        // number are formatted into the download URL.
        String[] reciterFolders = getContext().getResources().getStringArray(R.array.sura_arabic_names);
        String url = getContext().getResources().
                getString(R.string.downloading_surah, reciterFolders[reciterId], surah);
        // The archive file name depends only on the surah number.
        String zipName = getContext().getResources().getString(R.string.ayah_download_message, surah);
        String zipPath = fileUtil.buildZipPath(reciterId, surah);
        String targetDir = fileUtil.getAudioDir(reciterId, surah).getAbsolutePath() + File.separator;
        String downloadDir = fileUtil.getAppDirectory(File.separator + reciterId).getAbsolutePath() + File.separator;
        File surahDir = fileUtil.getAudioDir(reciterId, surah);

        binding.sixthText.setText("Download Audio");

        // surah is 1-based, hence the minus one; reciterId indexes reciterNames as it is.
        binding.fourthText.setText("QS. " + SurahNames.names[surah - 1]);
        binding.fifthText.setText(QuranStrings.reciterNames[reciterId]);
        // The byte counter stays hidden until a download starts.
        binding.thirdText.setVisibility(View.INVISIBLE);

        binding.firstText.setOnClickListener(this::onCancelClick);

        // The paths are computed once and captured by the lambda, so every tap reuses them.
        binding.secondText.setOnClickListener(v -> startDownload(surahDir, url, downloadDir, zipName, zipPath, targetDir, v));
    }

    private void startDownload(File surahDir, String url, String downloadDir, String zipName, String zipPath,
                               String targetDir, View view) {
        // An existing surah folder is removed together with its contents; a missing one is
        // created.
        if (surahDir.exists()) {
            FileUtil.deleteRecursive(surahDir);
        } else {
            FileUtil.ensureDirectory(surahDir);
        }

        binding.thirdText.setVisibility(View.VISIBLE);
        // While disabled, the start text ignores further taps, so a second job cannot be started
        // from it.
        binding.secondText.setEnabled(false);
        binding.secondText.setTextColor(activeColor);
        binding.firstText.setTextColor(inactiveColor);

        // Start or resume clears the indeterminate state, pause and cancel events do nothing,
        // progress goes to updateProgress, and completion or error goes to DownloadCallback with
        // the archive path and the extraction folder.
        downloadId = PRDownloader.download(url, downloadDir, zipName).build().
                setOnStartOrResumeListener(this::onPrepared).setOnPauseListener(() -> {})
                .setOnProgressListener(this::updateProgress).
                setOnCancelListener(new NoOpProgressCallback(this)).
                start(new DownloadCallback(this, zipPath, targetDir));
    }

    /**
     * PRDownloader is cancelled and onCancelled is sent only when a listener is set; without one,
     * the tap only hides the byte counter. The dialog is not dismissed here.
     */
    private void onCancelClick(View v) {
        binding.thirdText.setVisibility(View.INVISIBLE);
        if (listener != null) {
            PRDownloader.cancel(downloadId);
            listener.onCancelled();
        }
    }

    private void onPrepared() {
        binding.progressBar.setIndeterminate(false);
    }

    public void setListener(DownloadListener listener) {
        this.listener = listener;
    }

    /**
     * onFinished follows a successful extraction, onFailed follows a download or extraction error,
     * and onCancelled comes from the cancel text.
     */
    public interface DownloadListener {
        void onFinished();

        void onFailed();

        void onCancelled();
    }
}
