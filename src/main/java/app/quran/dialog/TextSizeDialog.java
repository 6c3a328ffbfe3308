/*
 * Bottom sheet that shows the asbab text for one surah and ayah, loaded through QuranQueries, with
 * buttons that shrink or grow that text by one unit at a time. Each change goes to the
 * TextSizeCallback set through setCallback. The callback is not kept in the arguments and is
 * cleared on dismiss. Every pause closes the sheet.
 */
package app.quran.dialog;

import com.pro.hafiz.alquran.R;
import app.binding.LayoutControllerWithScrollerBinding;
import app.callback.TextSizeCallback;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.bookmark.QuranQueries;

public class TextSizeDialog extends BottomSheetBase {
    private TextSizeCallback callback;
    private LayoutControllerWithScrollerBinding binding;
    private int surah;
    private int ayah;
    private int textSize;

    /**
     * Create a new TextSizeDialog.
     *
     * @param surah  surah number
     * @param ayah   ayah number
     * @param textSize new text size
     * @return a new TextSizeDialog
     */
    public static TextSizeDialog newInstance(int surah, int ayah, int textSize) {
        Bundle args = new Bundle();
        args.putInt("jP8W", surah);
        args.putInt("yU6E", ayah);
        args.putInt("sF6H", textSize);

        TextSizeDialog fragment = new TextSizeDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.FullScreenAvoidanceDialogStyle);

        Bundle bundle = getArguments();
        if (bundle != null) {
            surah = bundle.getInt("jP8W", 1);
            ayah = bundle.getInt("yU6E", 1);
            // A missing text size falls back to 17, and a missing surah or ayah falls back to 1.
            textSize = bundle.getInt("sF6H", 17);
        } else {
            surah = 1;
            ayah = 1;
            textSize = 17;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = LayoutControllerWithScrollerBinding.inflate(inflater, container, false);
        return binding.getRootView();
    }

    @Override
    public void onPause() {
        super.onPause();
        // There is no flag here, unlike in AyahCounterDialog, so any pause closes the sheet.
        dismiss();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (callback != null) {
            callback = null;
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getContext() == null) return;

        // The single-argument setTextSize reads the value in scaled pixels (sp).
        binding.firstText.setTextSize(textSize);
        binding.secondText.setText("Ukuran huruf " + textSize + " px");

        binding.firstButton.setOnClickListener(this::onSmallerClick);
        binding.secondButton.setOnClickListener(this::onLargerClick);

        String asbab = QuranQueries.getAsbab(getContext(), surah, ayah);
        // Braces become italic tags and newlines become line breaks, so "a {b}\nc" turns into "a
        // <i>b</i><br/>c" before it is parsed as HTML.
        asbab = asbab.replace("{", "<i>");
        asbab = asbab.replace("}", "</i>");
        asbab = asbab.replace("\n", "<br/>");

        // The fromHtml overload that takes flags exists only from API level N; older levels use
        // the one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binding.firstText.setText(Html.fromHtml(asbab, Html.FROM_HTML_MODE_LEGACY));
        } else {
            binding.firstText.setText(Html.fromHtml(asbab));
        }
    }

    private void onSmallerClick(View v) {
        changeTextSize(-1);
    }

    private void onLargerClick(View v) {
        changeTextSize(1);
    }

    @SuppressLint("SetTextI18n")
    private void changeTextSize(int offset) {
        // Clamped at 1 with no upper limit: from 1, the smaller button keeps the size at 1, and
        // the callback still receives 1.
        textSize = Math.max(1, textSize + offset);
        binding.firstText.setTextSize(textSize);
        binding.secondText.setText("Ukuran huruf " + textSize + " px");
        if (callback != null) {
            callback.onTextSizeChanged(textSize);
        }
    }

    /**
     * A fragment that the system recreates loses this field, so the host must set it again.
     */
    public void setCallback(TextSizeCallback callback) {
        this.callback = callback;
    }
}
