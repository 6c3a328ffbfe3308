/*
 * Dialog whose two buttons step the stored font size by one, up to 31 and down to 10. Each step
 * saves the size to FontSizePreferences, updates the label, and posts a ReadingPosition event
 * whose juz field carries the size and whose title is a fixed tag.
 */
package app.quran.dialog;

import com.pro.hafiz.alquran.R;
import org.greenrobot.eventbus.EventBus;

import app.binding.LayoutControllerBinding;
import app.media.ReadingPosition;
import app.settings.FontSizePreferences;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class FontSizeDialog extends androidx.fragment.app.DialogFragment {
    private LayoutControllerBinding binding;
    private FontSizePreferences fontSizePrefs;
    private int fontSize;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.FontSizeDialogTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = LayoutControllerBinding.inflate(inflater, container, false);
        return binding.getRootView();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getContext() == null) return;

        fontSizePrefs = new FontSizePreferences(getContext());
        // A stored value outside 10 to 31 is shown as it is; the buttons only move it back toward
        // the range, so 35 can go down to 34 but not up.
        fontSize = fontSizePrefs.getFontSize();
        binding.firstText.setText("Ukuran huruf: " + fontSize + " px");
        binding.secondButton.setOnClickListener(this::onIncreaseClick);
        binding.firstButton.setOnClickListener(this::onDecreaseClick);
    }

    private void onIncreaseClick(View v) {
        // From 30 a tap gives 31; from 31 a tap does nothing.
        if (fontSize < 31) {
            applyFontSize(fontSize + 1);
        }
    }

    private void onDecreaseClick(View v) {
        if (fontSize > 10) {
            applyFontSize(fontSize - 1);
        }
    }

    @SuppressLint("SetTextI18n")
    private void applyFontSize(int newFontSize) {
        // The juz field is reused to carry the size. fontSize is updated last, after the event is
        // posted.
        binding.firstText.setText("Ukuran huruf: " + newFontSize + " px");
        fontSizePrefs.setFontSize(newFontSize);
        ReadingPosition event = new ReadingPosition();
        event.setJuz(newFontSize);
        event.setTitle("xH7E");
        EventBus.getDefault().post(event);
        fontSize = newFontSize;
    }
}
