package app.quran.dialog;

import com.pro.hafiz.alquran.R;
import app.binding.ProgressDetailBinding;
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

/**
 * Downloads and unpacks a surah audio archive with progress display. The dialog cannot be
 * cancelled by back or by touching outside it.
 */
public class DownloadDialog extends BottomSheetBase {
    private int downloadId = 0;
    private ProgressDetailBinding binding;
    private int surahNumber;
    private int ayahNumber;
    private int inactiveColor;
    private int activeColor;
    private DownloadListener listener;

    /**
     * Create a new DownloadDialog.
     *
     * @param firstFlag  first flag
     * @param lastFlag   last flag
     * @param textColor     text color
     * @param activeColor  active color
     * @return a new DownloadDialog
     */
    public static DownloadDialog newInstance(int firstFlag, int lastFlag, int textColor,
                                             int activeColor) {

        Bundle args = new Bundle();

        args.putInt("aT2H", lastFlag);
        args.putInt("jP8W", firstFlag);
        args.putInt("rK4I", textColor);
        args.putInt("eR7Q", activeColor);
        DownloadDialog fragment = new DownloadDialog();
        fragment.setArguments(args);

        return fragment;
    }

    static ProgressDetailBinding getBinding(DownloadDialog dialog) {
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
            // -1 is the colour default when the arguments are missing.
            surahNumber = bundle.getInt("aT2H", 1);
            ayahNumber = bundle.getInt("jP8W", 1);
            inactiveColor = bundle.getInt("rK4I", -1);
            activeColor = bundle.getInt("eR7Q", -1);
        } else {
            surahNumber = 1;
            ayahNumber = 1;
            inactiveColor = -1;
            activeColor = -1;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ProgressDetailBinding.inflate(inflater, container, false);
        return binding.getRootView();
    }

    private void updateProgress(Progress progress) {
        long transferred = progress.currentBytes;
        long totalBytes = progress.totalBytes;
        // totalBytes must be non-zero, or the long division throws. For example, 512 of 2048 bytes
        // gives 25.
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
        String[] surahNames = getContext().getResources().getStringArray(R.array.sura_arabic_names);
        String label = getContext().getResources().
                getString(R.string.downloading_surah, surahNames[surahNumber], ayahNumber);
        String storedAs = getContext().getResources().getString(R.string.ayah_download_message, ayahNumber);
        String zipdir = fileUtil.buildZipPath(surahNumber, ayahNumber);
        String dstDir = fileUtil.getAudioDir(surahNumber, ayahNumber).getAbsolutePath() + File.separator;
        String zipName = fileUtil.getAppDirectory(File.separator + surahNumber).getAbsolutePath() + File.separator;
        File path = fileUtil.getAudioDir(surahNumber, ayahNumber);

        binding.sixthText.setText("Download Audio");

        binding.fourthText.setText("QS. " + SurahNames.names[ayahNumber - 1]);
        binding.fifthText.setText(QuranStrings.reciterNames[surahNumber]);
        binding.thirdText.setVisibility(View.INVISIBLE);

        binding.firstText.setOnClickListener(this::onCancelClick);

        // The arguments are passed by position into differently named parameters. path, label,
        // zipName, storedAs, zipdir and dstDir land in pathName, fileName, dstDir, label, zipPath
        // and targetDir.
        binding.secondText.setOnClickListener(v -> startDownload(path, label, zipName, storedAs, zipdir, dstDir, v));
    }

    private void startDownload(File pathName, String fileName, String dstDir, String label, String zipPath,
                               String targetDir, View view) {
        // An existing target is deleted recursively. It is created only when it does not exist
        // yet.
        if (pathName.exists()) {
            FileUtil.deleteRecursive(pathName);
        } else {
            FileUtil.ensureDirectory(pathName);
        }

        binding.thirdText.setVisibility(View.VISIBLE);
        binding.secondText.setEnabled(false);
        binding.secondText.setTextColor(activeColor);
        binding.firstText.setTextColor(inactiveColor);

        // The returned id is kept so that cancel can abort this download.
        downloadId = PRDownloader.download(fileName, dstDir, label).build().
                setOnStartOrResumeListener(this::onPrepared).setOnPauseListener(() -> {})
                .setOnProgressListener(this::updateProgress).
                setOnCancelListener(new NoOpProgressCallback(this)).
                start(new DownloadCallback(this, zipPath, targetDir));
    }

    /**
     * The download is aborted only when a listener is set. Otherwise only the progress text is
     * hidden.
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

    public interface DownloadListener {
        void onFinished();

        void onFailed();

        void onCancelled();
    }
}
