/*
 * Lets the user save one verse into a named category. It reads the surah, verse and text edition
 * from the intent extras, defaulting to surah 1, verse 1 when there are none. It fills the
 * category and surah autocomplete fields and previews the verse text while a verse number is
 * typed. On save it re-reads all three fields, checks them in order and only then inserts the
 * entry and closes. The surahNumber field is shared by the surah selection listener and the verse
 * text watcher, and it must always stay between 1 and the number of surahs, because both index
 * SurahNames arrays with surahNumber - 1.
 */
package com.pro.hafiz.alquran.daftarsurah;

import app.binding.ActivityNewFolderBinding;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;

import androidx.activity.OnBackPressedCallback;

import app.bookmark.AyatPilihanDao;
import app.bookmark.QuranQueries;
import app.quran.AppUtils;
import app.quran.SurahNames;

import com.google.android.material.snackbar.Snackbar;
import com.pro.hafiz.alquran.BaseActivity;
import com.pro.hafiz.alquran.R;

import java.util.ArrayList;

import app.adapter.CategoryItem;
import app.adapter.FolderAdapter;
import app.adapter.SurahNameAdapter;

public class ActivityNewFolder extends BaseActivity {

    private ActivityNewFolderBinding binding;
    /**
     * One-based surah used for the hint and the preview; it is replaced only by a surah picked
     * from the list.
     */
    private int surahNumber;
    /**
     * Last parsed verse; it is 0 while the verse field holds empty or invalid text.
     */
    private int verseNumber;
    /**
     * Edition passed to the verse query; Bundle.getString gives null if the extras lack that key.
     */
    private String edition;

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityNewFolderBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            surahNumber = extras.getInt("jP8W", 1);
            verseNumber = extras.getInt("yU6E", 1);
            edition = extras.getString("hN6S");
        } else {
            surahNumber = verseNumber = 1;
            edition = "indonesia_old";
        }

        // The "N. Title" format matters, because onSurahSelected and saveFolder split on ". " to
        // get the number back; for example, surah 2 shows as "2. " followed by titles[1].
        binding.secondField.setText(surahNumber + ". " + SurahNames.titles[surahNumber - 1]);
        binding.inputText.setText(String.valueOf(verseNumber));
        binding.labelOne.setText(buildVerseText(surahNumber, verseNumber));
        binding.firstField.requestFocus();
        binding.inputText.setHint("1 - 7");

        ArrayList<CategoryItem> categories = AyatPilihanDao.getCategories(this);
        FolderAdapter categoryAdapter = new FolderAdapter(this, R.id.item_search_form, categories);
        binding.firstField.setAdapter(categoryAdapter);
        // A threshold of 1 shows suggestions after a single typed character.
        binding.firstField.setThreshold(1);

        SurahNameAdapter surahAdapter = new SurahNameAdapter(this, R.id.item_search_form, QuranQueries.getSurahList());
        binding.secondField.setAdapter(surahAdapter);
        binding.secondField.setThreshold(1);
        binding.secondField.setOnItemClickListener((parent, view, position, id) -> onSurahSelected(parent, view, position, id));

        binding.saveText.setOnClickListener(this::onSaveClicked);

        binding.inputText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each edit re-parses the field: "3" gives 3, which shows the preview if the surah
                // has at least 3 verses; "" or "3x" gives 0, which clears the preview.
                verseNumber = parseVerse(s);
                if (verseNumber > 0 && verseNumber <= SurahNames.verseCounts[surahNumber - 1]) {
                    binding.labelOne.setText(buildVerseText(surahNumber, verseNumber));
                } else {
                    binding.labelOne.setText("");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Back and the clear button both go through this callback, so both close the screen with
        // the slide-down exit animation.
        OnBackPressedCallback onBackPressedCallback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                finish();
                overridePendingTransition(0, R.anim.slide_down);
            }
        };
        getOnBackPressedDispatcher().addCallback(this, onBackPressedCallback);
        binding.clearButton.setOnClickListener(v -> handleBackClick(onBackPressedCallback, v));
    }

    private String buildVerseText(int surahNumber, int verseNumber) {
        // The text depends on the edition field as well as the numbers passed in.
        return QuranQueries.getVerseColumn(this, surahNumber, verseNumber, edition);
    }

    /**
     * The verse field (or the surah's number) as a number; empty or non-numeric text gives 0,
     * which the checks reject (AppUtils.parseIntOrDefault would give 1 and save verse 1).
     */
    private static int parseVerse(CharSequence text) {
        // Allowing only 1 to 4 digits keeps parseIntOrDefault away from overflow: " 12 " gives 12,
        // while "12a" and "12345" both give 0.
        String verse = String.valueOf(text).trim();
        return verse.matches("[0-9]{1,4}") ? AppUtils.parseIntOrDefault(verse) : 0;
    }

    private void onSurahSelected(AdapterView<?> parent, View view, int position, long id) {
        // Takes the text before the first ". ", so "36. Title" gives 36, and then sizes the verse
        // hint to that surah's verse count.
        surahNumber = AppUtils.parseIntOrDefault(String.valueOf(binding.secondField.getText()).split("\\. ")[0]);
        binding.inputText.setHint("1 - " + SurahNames.verseCounts[surahNumber - 1]);
        binding.secondField.clearFocus();
        binding.inputText.requestFocus();
        // Clearing the field runs the watcher with 0, which empties the preview until a new verse
        // is typed.
        binding.inputText.setText("");
    }

    private void onSaveClicked(View view) {
        saveFolder();
    }

    private static void handleBackClick(OnBackPressedCallback callback, View button) {
        callback.handleOnBackPressed();
    }

    private void saveFolder() {
        AppUtils.hideKeyboard(this);
        // Straight apostrophes in the category name are stored as typographic ones.
        String folderName = String.valueOf(binding.firstField.getText()).replace("'", "’");
        // parts[0] should hold the surah number; fewer than two parts means the field lacks the
        // "N. " prefix, as with freely typed text.
        String[] parts = String.valueOf(binding.secondField.getText()).split("\\. ");
        // A local, so a rejected number never reaches surahNumber, which the verse preview indexes
        // with.
        int surah = parseVerse(parts[0]);
        verseNumber = parseVerse(binding.inputText.getText());

        // The checks run as name, then surah, then verse, and only the first failure shows a
        // Snackbar.
        if (folderName.trim().isEmpty()) {
            Snackbar.make(findViewById(R.id.container), getResources().getString(R.string.notEmptyFolder), Snackbar.LENGTH_LONG).show();
        } else if (parts.length < 2 || surah < 1 || surah > SurahNames.verseCounts.length) {
            Snackbar.make(findViewById(R.id.container), getResources().getString(R.string.correctSurahName), Snackbar.LENGTH_LONG).show();
        } else if (verseNumber <= 0 || verseNumber > SurahNames.verseCounts[surah - 1]) {
            Snackbar.make(findViewById(R.id.container), getResources().getString(R.string.correctVerse), Snackbar.LENGTH_LONG).show();
        } else {
            // Nothing is written and the screen stays open unless all three checks pass.
            AyatPilihanDao.insertAyat(this, folderName, surah, verseNumber);
            finish();
        }
    }
}
