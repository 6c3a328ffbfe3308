/*
 * Shows one pager page per surah with a tab strip, opening at the 1-based page from the intent
 * extras, or page 1 if there is none. A page-change listener keeps currentPage matched to the
 * visible page, so the share button builds its summary for the surah on screen. Another button
 * opens a font-size dialog at most once per second, and a third finishes the activity through the
 * back callback.
 */
package com.pro.hafiz.alquran.mukadimah;

import app.binding.ActivityBasicTabsBinding;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.view.WindowManager;

import androidx.activity.OnBackPressedCallback;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import app.bookmark.QuranQueries;
import app.media.AppUtils;
import app.quran.SurahNames;
import app.quran.dialog.FontSizeDialog;

import com.pro.hafiz.alquran.BaseActivity;
import com.pro.hafiz.alquran.R;

public class MukadimahActivity extends BaseActivity {

    /**
     * Time of the last accepted font-size click on the elapsedRealtime clock. A value of 0 lets
     * the first click through.
     */
    private long lastClickTime = 0;
    /**
     * 1-based surah number, always one more than the pager position.
     */
    private int currentPage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityBasicTabsBinding binding = ActivityBasicTabsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRootView());

        Bundle extras = getIntent().getExtras();
        if (extras != null)
            currentPage = extras.getInt("jP8W", 1);
        else
            currentPage = 1;

        binding.tabStrip.setTextColor(ContextCompat.getColor(this, R.color.tab_strip_text));
        binding.tabStrip.setTabIndicatorColor(ContextCompat.getColor(this, R.color.tab_indicator_mukadimah));

        MukadimahPagerAdapter pagerAdapter = new MukadimahPagerAdapter(getSupportFragmentManager());
        binding.viewPager.setAdapter(pagerAdapter);
        // Turns the 1-based extra into the 0-based pager index. For example, an extra of 5 selects
        // position 4.
        binding.viewPager.setCurrentItem(currentPage - 1);

        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                currentPage = position + 1;
            }
        });

        binding.fab.setOnClickListener(this::shareSummary);
        binding.firstButton.setOnClickListener(this::showFontSizeDialog);

        // Callback is invoked on back press
        OnBackPressedCallback callback = new OnBackPressedCallback(true /* enabled by default */) {
            @Override
            public void handleOnBackPressed() {
                // Handle the back button event
                finish();
            }
        };
        getOnBackPressedDispatcher().addCallback(this, callback);

        // The button and system back share this callback, so both simply finish.
        binding.secondButton.setOnClickListener(view -> callback.handleOnBackPressed());

    }

    @Override
    protected void onDestroy() {
        prefs.clearContext();
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onDestroy();
    }

    private void shareSummary(View view) {
        // currentPage is 1-based: the visible surah is names[currentPage - 1], file currentPage.
        String title = SurahNames.names[currentPage - 1];
        // The message reads indexes 0 to 4, so the array needs at least five entries. Entry 0 is
        // the intro, and the rest go under the four headings in order.
        String[] text = QuranQueries.loadSurahText(this, currentPage);
        String message = "Q.S " + title + "\n" +
                text[0] + "\n\nPokok-pokok keimanan:\n" +
                text[1] + "\n\nPokok-pokok hukum:\n" +
                text[2] + "\n\nKisah-kisah:\n" +
                text[3] + "\n\nLain-lain:\n" +
                text[4];
        AppUtils.shareText(this, message);
    }

    private void showFontSizeDialog(View view) {
        long now = SystemClock.elapsedRealtime();
        // A tap within 1000 ms of the last accepted one is ignored. For example, a second tap 400
        // ms later does nothing, so a double tap opens one dialog.
        if (now - lastClickTime < 1000) {
            return;
        }

        lastClickTime = SystemClock.elapsedRealtime();

        FragmentManager fm = getSupportFragmentManager();
        // Showing the dialog after state is saved would throw, so the click is dropped.
        // lastClickTime has already been updated, though.
        if (!fm.isStateSaved()) {
            FontSizeDialog fontSizeDialog = new FontSizeDialog();
            fontSizeDialog.show(fm, "hR4N");
        }
    }


}
