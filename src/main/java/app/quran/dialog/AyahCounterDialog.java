/*
 * Bottom-sheet menu for one ayah: it shows the surah name and ayah number, five action rows, and a
 * plus/minus repeat counter. Every click goes to the AyahMenuListener passed to setCallback; with
 * no listener, clicks do nothing, and that includes the counter. The listener is not kept in the
 * arguments and is cleared on dismiss, so it must be set after newInstance. Any action sets
 * changed, which stops onPause from closing the sheet.
 */
package app.quran.dialog;

import com.pro.hafiz.alquran.R;
import app.binding.DialogAyahCounterBinding;
import app.listener.AyahMenuListener;
import app.quran.SurahNames;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class AyahCounterDialog extends BottomSheetBase {
    /**
     * Null before setCallback and after dismiss; each handler checks it first.
     */
    private AyahMenuListener callback;
    private DialogAyahCounterBinding binding;
    /**
     * Set by any action and never cleared, so after one action no later pause closes the sheet.
     */
    private boolean changed;
    private int surahNumber;
    private int startAyah;
    private int repeatCount;

    /**
     * Create a new AyahCounterDialog.
     *
     * @param surahNumber  surah number
     * @param startAyah   ayah number
     * @param repeatCount repeat count
     * @return a new AyahCounterDialog
     */
    public static AyahCounterDialog newInstance(int surahNumber, int startAyah, int repeatCount) {

        Bundle args = new Bundle();

        // These keys must match the ones read back in onCreate.
        args.putInt("jP8W", surahNumber);
        args.putInt("yU6E", startAyah);
        args.putInt("sF6H", repeatCount);
        AyahCounterDialog fragment = new AyahCounterDialog();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.FullScreenAvoidanceDialogStyle);

        // Missing arguments fall back to 1. surahNumber must stay between 1 and the length of
        // SurahNames.names, because onViewCreated indexes names[surahNumber - 1].
        Bundle bundle = getArguments();
        if (bundle != null) {
            surahNumber = bundle.getInt("jP8W", 1);
            startAyah = bundle.getInt("yU6E", 1);
            repeatCount = bundle.getInt("sF6H", 1);
        } else {
            surahNumber = 1;
            startAyah = 1;
            repeatCount = 1;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DialogAyahCounterBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onPause() {
        super.onPause();
        // A pause with no action taken, such as the app going to the background, closes the menu.
        if (!changed) {
            dismiss();
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Drops the host's listener so the closed dialog keeps no reference to it.
        if (callback != null) {
            callback = null;
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without a context the string lookups below cannot run, so no text or listeners are set.
        if (getContext() == null) return;

        // Example: surahNumber 2 and startAyah 255 show names[1] followed by " ayat 255".
        binding.summaryText.setText("QS. " +
                SurahNames.names[surahNumber - 1] + " ayat " + startAyah);

        binding.playFromHereItem.setOnClickListener(this::onPlayFromHereClicked);
        binding.shareImageItem.setOnClickListener(this::onShareAyatClicked);
        binding.bookmarkItem.setOnClickListener(this::onBookmarkClicked);
        binding.shareTextItem.setOnClickListener(this::onShareClicked);
        binding.newFolderItem.setOnClickListener(this::onNewFolderClicked);
        binding.repeatCountText.setText(getContext().getResources().
                getString(R.string.quran_tafsir_source, repeatCount));

        binding.plusButton.setOnClickListener(this::onIncrementRepeat);
        binding.minusButton.setOnClickListener(this::onDecrementRepeat);
    }

    /**
     * Counts up with no upper limit, tells the listener, then redraws the label; the counter does
     * not set changed.
     */
    private void onIncrementRepeat(View v) {
        if (callback != null) {
            ++repeatCount;
            callback.onRepeatCount(repeatCount);
            binding.repeatCountText.setText(getContext().getResources().
                    getString(R.string.quran_tafsir_source, repeatCount));
        }
    }

    private void onDecrementRepeat(View v) {
        if (callback != null) {
            // Clamped at 1: from 1 the count stays 1, and the listener is still told 1.
            repeatCount = Math.max(1, repeatCount - 1);
            callback.onRepeatCount(repeatCount);
            binding.repeatCountText.setText(getContext().getResources().
                    getString(R.string.quran_tafsir_source, repeatCount));
        }
    }

    /**
     * Setting changed stops onPause from dismissing the dialog on the next pause.
     */
    private void onPlayFromHereClicked(View v) {
        if (callback != null) {
            changed = true;
            callback.onPlayFromHere();
        }
    }

    private void onBookmarkClicked(View v) {
        if (callback != null) {
            changed = true;
            callback.onBookmark();
        }
    }

    /**
     * As in the other actions, changed is set before the listener runs.
     */
    private void onShareAyatClicked(View v) {
        if (callback != null) {
            changed = true;
            callback.onShareAyat();
        }
    }

    private void onShareClicked(View v) {
        if (callback != null) {
            changed = true;
            callback.onShare();
        }
    }

    private void onNewFolderClicked(View v) {
        if (callback != null) {
            changed = true;
            callback.onNewFolder();
        }
    }

    /**
     * A fragment that the system recreates loses this field, so the host must call this again.
     */
    public void setCallback(AyahMenuListener callback) {
        this.callback = callback;
    }
}
