/*
 * Shows the tafsir reading options as six switches, a font-size seek bar and two radio buttons,
 * each bound to one preference key in the inherited prefs object. onCreate colours the switches,
 * restores every control from its key and only then attaches the listeners. After that, each
 * change writes its key at once, so there is no separate save step. Changing the display-mode
 * switch and both kinds of back go through openTafsirActivity, which restarts TafsirActivity so it
 * reads the stored values afresh.
 */
package com.pro.hafiz.alquran.tafsir;

import app.binding.ActivityTafsirSettingsBinding;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import androidx.activity.OnBackPressedCallback;
import androidx.core.content.ContextCompat;

import com.pro.hafiz.alquran.BaseActivity;
import com.pro.hafiz.alquran.R;
import com.pro.hafiz.alquran.customviews.SwitchButton;

public class SettingsActivity extends BaseActivity {

    /**
     * Assigned in onCreate before any listener is attached, so every handler below can read its
     * views through it.
     */
    private ActivityTafsirSettingsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityTafsirSettingsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Each switch in the array gets the same checked colour and tint, so a new switch must be
        // listed here to be styled.
        int checkedColor = ContextCompat.getColor(this, R.color.switch_checked_color);
        int tintColor = ContextCompat.getColor(this, R.color.config_tint);
        for (SwitchButton switchButton : new SwitchButton[] {
                binding.styleOneSwitch,
                binding.justifySwitch,
                binding.selectableSwitch,
                binding.bookmarkSwitch,
                binding.colourNotesSwitch,
                binding.showArabicSwitch
        }) {
            switchButton.setCheckedColor(checkedColor);
            switchButton.setBackground(tintColor);
        }

        // The states are restored before the listeners are attached, so restoring fires none of
        // them (for styleOneSwitch that would write pB4A and restart TafsirActivity).
        binding.styleOneSwitch.setChecked(prefs.getIntValue("pB4A", 1) == 1);
        binding.justifySwitch.setChecked(prefs.getBoolean("yV4Q", true));
        binding.selectableSwitch.setChecked(prefs.getBoolean("bU5R", false));
        binding.bookmarkSwitch.setChecked(prefs.getBoolean("rW3T", true));
        binding.colourNotesSwitch.setChecked(prefs.getBoolean("iK9X", true));
        binding.showArabicSwitch.setChecked(prefs.getBoolean("oG0A", true));
        // The resource value is both the fallback for qV5A and the base of the bar's range: with a
        // default of 14 the bar's maximum is 34.
        int defaultFontSize = getResources().getInteger(R.integer.tafsir_font_size);
        // The label and the bar read qV5A with the same fallback, so both start on the same
        // number.
        binding.fontSizeSampleLabel.setText(getString(R.string.font_size_sample, prefs.getIntValue("qV5A", defaultFontSize)));
        binding.fontSizeSeekBar.setMaxProgress(defaultFontSize + 20);
        binding.fontSizeSeekBar.setCurrentProgress(prefs.getIntValue("qV5A", defaultFontSize));
        // Both radio buttons come from this one boolean with opposite values, so exactly one
        // starts checked.
        boolean openAtMark = prefs.getBoolean("kR3N", false);
        binding.openAtMarkButton.setChecked(openAtMark);
        binding.openAtLastReadButton.setChecked(!openAtMark);

        // Each row toggles the option of the switch it holds; the layout's row and switch ids
        // name other options (tafsir_settings_row_auto_scroll holds the style one switch).
        binding.styleOneSwitch.setOnCheckedChangeListener(this::onModeSwitchChanged);
        binding.rowStyleOne.setOnClickListener(this::onModeRowClicked);
        binding.justifySwitch.setOnCheckedChangeListener(this::onJustifySwitchChanged);
        binding.rowJustify.setOnClickListener(this::onJustifyRowClicked);
        binding.selectableSwitch.setOnCheckedChangeListener(this::onSelectableSwitchChanged);
        binding.rowSelectable.setOnClickListener(this::onSelectableRowClicked);
        binding.bookmarkSwitch.setOnCheckedChangeListener(this::onBookmarkSwitchChanged);
        binding.rowBookmark.setOnClickListener(this::onBookmarkRowClicked);
        binding.showArabicSwitch.setOnCheckedChangeListener(this::onShowArabicSwitchChanged);
        binding.rowShowArabic.setOnClickListener(this::onShowArabicRowClicked);
        binding.colourNotesSwitch.setOnCheckedChangeListener(this::onColourNotesSwitchChanged);
        binding.rowColourNotes.setOnClickListener(this::onColourNotesRowClicked);
        binding.openAtMarkButton.setOnCheckedChangeListener(this::onOpenAtMarkChecked);
        binding.openAtLastReadButton.setOnCheckedChangeListener(this::onOpenAtLastReadChecked);

        // The bar reports its progress straight to onFontSizeChanged, which stores it as the font
        // size.
        binding.fontSizeSeekBar.setProgressListener(this::onFontSizeChanged);

        // Back goes to TafsirActivity instead of just finishing, because TafsirActivity finished
        // itself in openSettings and there is nothing behind this screen to return to.
        final OnBackPressedCallback backCallback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                openTafsirActivity();
            }
        };
        getOnBackPressedDispatcher().addCallback(this, backCallback);
        // The on-screen button calls the callback directly, so it takes the same path as system
        // back.
        binding.backButton.setOnClickListener(v -> backCallback.handleOnBackPressed());
    }

    /**
     * Stores 1 when checked and 2 when unchecked, then restarts the reader, since TafsirActivity
     * passes the mode to its pager adapter only when it builds it.
     */
    private void onModeSwitchChanged(SwitchButton switchButton, boolean isChecked) {
        prefs.setIntValue("pB4A", isChecked ? 1 : 2);
        openTafsirActivity();
    }

    /**
     * Toggles from the stored mode, not the switch's state: stored 2 writes 1 and checks the
     * switch, stored 1 writes 2 and unchecks it.
     */
    private void onModeRowClicked(View view) {
        int displayMode = prefs.getIntValue("pB4A", 1);
        boolean styleOneOff = displayMode == 2;
        prefs.setIntValue("pB4A", styleOneOff ? 1 : 2);
        binding.styleOneSwitch.setChecked(!styleOneOff);
        openTafsirActivity();
    }

    private void onJustifySwitchChanged(SwitchButton switchButton, boolean isChecked) {
        prefs.setBoolean("yV4Q", isChecked);
    }

    /**
     * Like the other row handlers, this flips the stored value and sets the switch to match, so
     * the switch and the key agree whichever was touched.
     */
    private void onJustifyRowClicked(View view) {
        boolean justify = prefs.getBoolean("yV4Q", true);
        binding.justifySwitch.setChecked(!justify);
        prefs.setBoolean("yV4Q", !justify);
    }

    private void onSelectableSwitchChanged(SwitchButton switchButton, boolean isChecked) {
        prefs.setBoolean("bU5R", isChecked);
    }

    private void onSelectableRowClicked(View view) {
        boolean selectable = prefs.getBoolean("bU5R", false);
        prefs.setBoolean("bU5R", !selectable);
        binding.selectableSwitch.setChecked(!selectable);
    }

    private void onBookmarkSwitchChanged(SwitchButton switchButton, boolean isChecked) {
        prefs.setBoolean("rW3T", isChecked);
    }

    private void onBookmarkRowClicked(View view) {
        boolean tafsirBookmark = prefs.getBoolean("rW3T", true);
        binding.bookmarkSwitch.setChecked(!tafsirBookmark);
        prefs.setBoolean("rW3T", !tafsirBookmark);
    }

    private void onShowArabicSwitchChanged(SwitchButton switchButton, boolean isChecked) {
        prefs.setBoolean("oG0A", isChecked);
    }

    private void onShowArabicRowClicked(View view) {
        boolean showArabic = prefs.getBoolean("oG0A", true);
        binding.showArabicSwitch.setChecked(!showArabic);
        prefs.setBoolean("oG0A", !showArabic);
    }

    private void onColourNotesSwitchChanged(SwitchButton switchButton, boolean isChecked) {
        prefs.setBoolean("iK9X", isChecked);
    }

    private void onColourNotesRowClicked(View view) {
        boolean colourNotes = prefs.getBoolean("iK9X", true);
        prefs.setBoolean("iK9X", !colourNotes);
        binding.colourNotesSwitch.setChecked(!colourNotes);
    }

    /**
     * Writes only when this button becomes checked, so the callback for this button being
     * unchecked leaves kR3N to its partner.
     */
    private void onOpenAtMarkChecked(CompoundButton radioButton, boolean isChecked) {
        if (isChecked) prefs.setBoolean("kR3N", true);
    }

    private void onOpenAtLastReadChecked(CompoundButton radioButton, boolean isChecked) {
        if (isChecked) prefs.setBoolean("kR3N", false);
    }

    /**
     * The label is updated in the same call that stores the value, so the sample always shows the
     * size that was saved.
     */
    private void onFontSizeChanged(int progress) {
        binding.fontSizeSampleLabel.setText(getString(R.string.font_size_sample, progress));
        prefs.setIntValue("qV5A", progress);
    }

    /**
     * TafsirActivity is started without extras, so its onCreate picks the position from kR3N and
     * the stored tafsir position. finish() drops this screen, so back from the reader does not
     * return here.
     */
    private void openTafsirActivity() {
        startActivity(new Intent(this, TafsirActivity.class));
        finish();
        overridePendingTransition(R.anim.loading_enter, R.anim.fade_exit);
    }

}
