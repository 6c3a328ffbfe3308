/*
 * Settings screen for the Quran reader. onCreate sets every checkbox, radio and seek bar from the
 * stored preferences and only then attaches listeners, so restoring state writes nothing. Each
 * later change is stored immediately, and some radios check others, which can fire further
 * listeners. Leaving the screen by back, by the close button or by choosing a translation style
 * reopens the reader at the saved position and finishes. The reciter name is refreshed in onResume
 * after the reciter list has been opened.
 */
package com.pro.hafiz.alquran.reader;

import app.binding.ActivityQuranSettingsBinding;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.widget.CompoundButton;

import androidx.activity.OnBackPressedCallback;

import com.pro.hafiz.alquran.BaseActivity;
import com.pro.hafiz.alquran.R;
import com.pro.hafiz.alquran.reciter.ReciterListActivity;

import app.quran.reader.IntentLauncher;
import app.quran.QuranStrings;

public class SettingsQuranActivity extends BaseActivity {

    private ActivityQuranSettingsBinding binding;

    /**
     * Chooses which pair of stored position keys finishWithResult reads, and is passed on to the
     * reader it launches.
     */
    private boolean surahMode;
    /**
     * Set when the reciter list opens so onResume refreshes the reciter name. It is never cleared,
     * so later resumes refresh too.
     */
    private boolean reciterOpened = false;

    /**
     * Time of the last accepted reciter tap on the elapsed-realtime clock, used for the one-second
     * guard.
     */
    private long lastClickTime = 0;

    private void onTranslationToggled(CompoundButton button, boolean isChecked) {
        prefs.setBoolean("Jv4RqPh", isChecked);
    }

    /**
     * Reads the saved position for the current mode, defaulting to surah 1, verse 1. It reopens
     * the reader there, then finishes with a slide transition.
     */
    private void finishWithResult() {
        int finalSurah, finalAyat;
        if (surahMode) {
            finalSurah = prefs.getIntValue("eO0B", 1);
            finalAyat = prefs.getIntValue("lY8T", 1);
        } else {
            finalSurah = prefs.getIntValue("vM3O", 1);
            finalAyat = prefs.getIntValue("hH3X", 1);
        }

        IntentLauncher.launchAlQuran(
                SettingsQuranActivity.this,
                finalSurah,
                finalAyat,
                surahMode
        );

        finish();
        overridePendingTransition(R.anim.anim_slide_in_top, R.anim.anim_slide_out_bottom);
    }

    private void openReciterList(View view) {
        long now = SystemClock.elapsedRealtime();

        // Ignore repeated taps within one second
        if (now - lastClickTime < 1000) return;

        lastClickTime = SystemClock.elapsedRealtime();

        Intent intent = new Intent(SettingsQuranActivity.this, ReciterListActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("AaBbDdGg", "Settings");
        intent.putExtras(bundle);
        reciterOpened = true;
        startActivity(intent);
        overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_stay);
    }

    /**
     * Takes the value straight from seekBarOne, updates the label and stores the size with no
     * clamping here.
     */
    private void onArabicSizeChanged(int size) {
        binding.titleText.setText(getResources().getString(R.string.arabic_font_size, size));
        prefs.setArabicTextSize(size);
    }

    private void onTajweedToggled(CompoundButton button, boolean isChecked) {
        prefs.setBoolean("aTmB8e", isChecked);
    }

    private void onTransliterationToggled(CompoundButton button, boolean isChecked) {
        prefs.setBoolean("fV9DeRq", isChecked);
    }

    /**
     * Stores Lateef with the indopak script and opens the sub-options. Checking
     * radioButtonThirteen can fire onIndopakFontSelected, which rewrites the font key from the
     * states of radioButtonTwo and radioButtonThree.
     */
    private void onLateefFontSelected(CompoundButton button, boolean isChecked) {
        if (isChecked) {
            if (!binding.expandableLayout.isExpanded()) {
                binding.expandableLayout.expand();
            }

            prefs.setString("fD0Y", "Lateef");
            prefs.setString("pM6I", "indopak");
            binding.radioButtonThirteen.setChecked(true);
        }
    }

    private void onScheherazadeFontSelected(CompoundButton button, boolean isChecked) {
        if (isChecked) {
            if (!binding.expandableLayout.isExpanded()) {
                binding.expandableLayout.expand();
            }

            prefs.setString("fD0Y", "Scheherazade");
            prefs.setString("pM6I", "indopak");
            binding.radioButtonThirteen.setChecked(true);
        }
    }

    /**
     * Collapses the sub-options and stores Uthmanic with madinah. Unchecking checkBoxThree also
     * fires onTajweedToggled, which stores false. Checking radioButtonFourteen fires
     * onUthmanicMadinahSelected, which writes the same values again.
     */
    private void onUthmanicFontSelected(CompoundButton button, boolean isChecked) {
        if (isChecked) {
            if (binding.expandableLayout.isExpanded()) {
                binding.expandableLayout.collapse();
            }

            prefs.setString("fD0Y", "Uthmanic");
            prefs.setString("pM6I", "madinah");
            binding.checkBoxThree.setChecked(false);
            binding.radioButtonFourteen.setChecked(true);
        }
    }

    /**
     * Checking radioButtonFour fires onUthmanicFontSelected, which stores the same values and
     * turns checkBoxThree off.
     */
    private void onUthmanicMadinahSelected(CompoundButton button, boolean isChecked) {
        if (isChecked) {
            if (binding.expandableLayout.isExpanded()) {
                binding.expandableLayout.collapse();
            }

            binding.radioButtonFour.setChecked(true);
            prefs.setString("fD0Y", "Uthmanic");
            prefs.setString("pM6I", "madinah");
        }
    }

    /**
     * Keeps the sub-choice in step: radioButtonTwo becomes the opposite of radioButtonThree, and
     * the stored font follows it. For example, a checked radioButtonThree leaves radioButtonTwo
     * unchecked and stores Scheherazade.
     */
    private void onIndopakFontSelected(CompoundButton button, boolean isChecked) {
        if (isChecked) {
            if (!binding.expandableLayout.isExpanded()) {
                binding.expandableLayout.expand();
            }

            binding.radioButtonFour.setChecked(false);

            binding.radioButtonTwo.setChecked(!binding.radioButtonThree.isChecked());

            prefs.setString("fD0Y", binding.radioButtonTwo.isChecked() ? "Lateef" : "Scheherazade");
            prefs.setString("pM6I", "indopak");
        }
    }

    /**
     * Writes on both check and uncheck, and onTwoLinesSelected writes the mirror values. Switching
     * to four lines therefore stores 4 whichever listener runs: checking radioButtonOne gives 4,
     * and unchecking radioButtonTwelve also gives 4.
     */
    private void onFourLinesSelected(CompoundButton button, boolean isChecked) {
        prefs.setVerseTextAlignment(isChecked ? 4 : 2);
    }

    private void onTwoLinesSelected(CompoundButton button, boolean isChecked) {
        prefs.setVerseTextAlignment(isChecked ? 2 : 4);
    }

    /**
     * Each translation choice stores an index and a name together; the three choices use 0, 1 and
     * 2.
     */
    private void onIndonesiaTranslationSelected(CompoundButton button, boolean isChecked) {
        if (isChecked) {
            prefs.setIntValue("fY4N", 0);
            prefs.setString("sM3W", "indonesia");
        }
    }

    private void onTranslationSizeChanged(int size) {
        binding.textTwo.setText(getResources().getString(R.string.translation_font_size, size));
        prefs.setTranslationTextSize(size);
    }

    private void onIndonesiaOldTranslationSelected(CompoundButton button, boolean isChecked) {
        if (isChecked) {
            prefs.setIntValue("fY4N", 1);
            prefs.setString("sM3W", "indonesia_old");
        }
    }

    private void onMelayuTranslationSelected(CompoundButton button, boolean isChecked) {
        if (isChecked) {
            prefs.setIntValue("fY4N", 2);
            prefs.setString("sM3W", "melayu");
        }
    }

    /**
     * Sends the close button through the same callback as the system back action, so both end in
     * finishWithResult.
     */
    private static void onBackButtonClick(OnBackPressedCallback backCallback, View view) {
        backCallback.handleOnBackPressed();
    }

    /**
     * Checking this radio stores the style and leaves the screen at once. The radio is set before
     * its listener is attached, so opening the screen does not finish it.
     */
    private void onTranslationStyleOneSelected(CompoundButton button, boolean isChecked) {
        if (isChecked) {
            prefs.setIntValue("pB4A", 1);
            finishWithResult();
        }
    }

    private void onTranslationStyleTwoSelected(CompoundButton button, boolean isChecked) {
        if (isChecked) {
            prefs.setIntValue("pB4A", 2);
            finishWithResult();
        }
    }

    private void onIbnuKatsirSelected(CompoundButton button, boolean isChecked) {
        if (isChecked) {
            prefs.setString("uuD6T", "Tafsir Ibnu Katsir");
        }
    }

    private void onJalalaynSelected(CompoundButton button, boolean isChecked) {
        if (isChecked) {
            prefs.setString("uuD6T", "Tafsir Jalalayn");
        }
    }

    private void onLatinKemenagSelected(CompoundButton button, boolean isChecked) {
        if (isChecked) {
            prefs.setString("uR3S", "latin_kemenag");
        }
    }

    private void onTransliterationSelected(CompoundButton button, boolean isChecked) {
        if (isChecked) {
            prefs.setString("uR3S", "transliterasi");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityQuranSettingsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRootView());

        Bundle bundle = getIntent().getExtras();
        // A missing bundle counts as surah mode, the same as a missing flag.
        surahMode = (bundle == null) || bundle.getBoolean("uG0K", true);

        // Every control is set from preferences before its listener is attached below.
        binding.checkBoxTwo.setChecked(prefs.getBoolean("fV9DeRq", true));
        binding.checkBoxOne.setChecked(prefs.getBoolean("Jv4RqPh", true));
        binding.checkBoxThree.setChecked(prefs.getBoolean("aTmB8e", false));

        int maxArabicSize = getResources().getInteger(R.integer.MAX_ARABIC_TEXT_SIZE);
        int maxTranslationSize = getResources().getInteger(R.integer.MAX_TRANSLATION_TEXT_SIZE);

        int arabicSize = prefs.getArabicTextSize();
        int translationSize = prefs.getTranslationTextSize();

        binding.titleText.setText(getString(R.string.arabic_font_size, arabicSize));
        binding.textTwo.setText(getString(R.string.translation_font_size, translationSize));

        binding.seekBarOne.setMaxProgress(maxArabicSize + 20);
        binding.seekBarTwo.setMaxProgress(maxTranslationSize + 22);

        binding.seekBarOne.setCurrentProgress(arabicSize);
        binding.seekBarTwo.setCurrentProgress(translationSize);

        // Any font other than Uthmanic counts as the indopak group, including an unknown stored
        // value.
        String selectedFont = prefs.getString("fD0Y", "Lateef");
        binding.radioButtonFourteen.setChecked(selectedFont.equals("Uthmanic"));
        binding.radioButtonThirteen.setChecked(!selectedFont.equals("Uthmanic"));

        String selectedTransliteration = prefs.getString("uR3S", "latin_kemenag");
        binding.radioButtonNine.setChecked(selectedTransliteration.equals("transliterasi"));
        binding.radioButtonTen.setChecked(selectedTransliteration.equals("latin_kemenag"));

        String selectedTranslation = prefs.getString("sM3W", "indonesia_old");
        binding.radioButtonSeven.setChecked(selectedTranslation.equals("indonesia"));
        binding.radioButtonEight.setChecked(selectedTranslation.equals("indonesia_old"));
        binding.radioButtonEleven.setChecked(selectedTranslation.equals("melayu"));

        // A stored style of 2 selects radioButtonSixteen; any other value selects radioButtonFive.
        boolean styleTwoSelected = prefs.getIntValue("pB4A", 1) == 2;
        binding.radioButtonSixteen.setChecked(styleTwoSelected);
        binding.radioButtonFive.setChecked(!styleTwoSelected);

        // Alignment 4 selects radioButtonOne; any other stored value selects radioButtonTwelve.
        boolean lineSelected = prefs.getVerseTextAlignment() == 4;
        binding.radioButtonOne.setChecked(lineSelected);
        binding.radioButtonTwelve.setChecked(!lineSelected);

        String selectedTafsir = prefs.getString("uuD6T", "Tafsir Ibnu Katsir");
        binding.radioButtonFifteen.setChecked(selectedTafsir.equals("Tafsir Ibnu Katsir"));
        binding.radioButtonSix.setChecked(selectedTafsir.equals("Tafsir Jalalayn"));

        // getSelectedReciterIndex must stay within reciterNames, or this throws when the screen opens.
        binding.textOne.setText(QuranStrings.reciterNames[prefs.getSelectedReciterIndex()]);

        binding.textOne.setOnClickListener(view -> openReciterList(view));

        binding.seekBarOne.setProgressListener(this::onArabicSizeChanged);

        binding.seekBarTwo.setProgressListener(this::onTranslationSizeChanged);

        binding.radioButtonTwo.setChecked(selectedFont.equals("Lateef"));
        binding.radioButtonThree.setChecked(selectedFont.equals("Scheherazade"));
        binding.radioButtonFour.setChecked(selectedFont.equals("Uthmanic"));

        // The Lateef and Scheherazade sub-options show only when Uthmanic is not selected.
        if (selectedFont.equals("Uthmanic")) {
            binding.expandableLayout.collapse();
        } else {
            binding.expandableLayout.expand();
        }

        binding.radioButtonFive.setOnCheckedChangeListener(this::onTranslationStyleOneSelected);

        binding.radioButtonSixteen.setOnCheckedChangeListener(this::onTranslationStyleTwoSelected);

        binding.radioButtonFifteen.setOnCheckedChangeListener(this::onIbnuKatsirSelected);

        binding.radioButtonSix.setOnCheckedChangeListener(this::onJalalaynSelected);

        binding.radioButtonTen.setOnCheckedChangeListener(this::onLatinKemenagSelected);

        binding.radioButtonNine.setOnCheckedChangeListener(this::onTransliterationSelected);

        binding.checkBoxOne.setOnCheckedChangeListener(this::onTranslationToggled);
        binding.checkBoxThree.setOnCheckedChangeListener(this::onTajweedToggled);
        binding.checkBoxTwo.setOnCheckedChangeListener(this::onTransliterationToggled);


        binding.radioButtonTwo.setOnCheckedChangeListener(this::onLateefFontSelected);

        binding.radioButtonThree.setOnCheckedChangeListener(this::onScheherazadeFontSelected);

        binding.radioButtonFour.setOnCheckedChangeListener(this::onUthmanicFontSelected);

        binding.radioButtonFourteen.setOnCheckedChangeListener(this::onUthmanicMadinahSelected);

        binding.radioButtonThirteen.setOnCheckedChangeListener(this::onIndopakFontSelected);

        binding.radioButtonOne.setOnCheckedChangeListener(this::onFourLinesSelected);

        binding.radioButtonTwelve.setOnCheckedChangeListener(this::onTwoLinesSelected);

        binding.radioButtonSeven.setOnCheckedChangeListener(this::onIndonesiaTranslationSelected);

        binding.radioButtonEight.setOnCheckedChangeListener(this::onIndonesiaOldTranslationSelected);

        binding.radioButtonEleven.setOnCheckedChangeListener(this::onMelayuTranslationSelected);

        OnBackPressedCallback backCallback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                finishWithResult();
            }
        };

        // Registered with this activity as lifecycle owner, so the callback is removed when the
        // activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, backCallback);

        binding.closeButton.setOnClickListener(view -> onBackButtonClick(backCallback, view));
    }

    @Override
    public void onResume() {
        super.onResume();

        // Picks up a reciter chosen in the list, once that list has been opened.
        if (reciterOpened) {
            binding.textOne.setText(QuranStrings.reciterNames[prefs.getSelectedReciterIndex()]);
        }
    }
}
