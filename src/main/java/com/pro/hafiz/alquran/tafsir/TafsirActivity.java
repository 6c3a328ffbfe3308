/*
 * Shows the tafsir of one surah as a ViewPager with one page per ayah, beside a navigation drawer
 * whose tabs list surahs, bookmarks and reading dates. onCreate takes the start position from
 * intent extras or preferences, builds the TafsirPagerAdapter and posts setupTabs to run 750 ms
 * later. A tab's choice goes to onAyahSelected, which stores it as pending and closes the drawer;
 * onDrawerClosed then moves the pager. Position changes are written to preferences and queued on a
 * single-thread executor that records the read date, and an EventBus subscription, live from
 * onStart to onStop, opens a reading-position dialog.
 */
package com.pro.hafiz.alquran.tafsir;

import app.binding.DrawerActivityMainBinding;

import app.bookmark.BookmarkDao;

import app.media.ReadingPosition;

import app.quran.SurahNames;

import app.quran.WindowInsetsHelper;

import dialog.PickerDialogFragment;

import app.quran.adapter.PageFragment;

import app.tafsir.TafsirBookmarksFragment;

import app.tafsir.ReadingDateFragment;

import app.tafsir.TabFragmentAdapter;

import org.greenrobot.eventbus.EventBus;

import org.greenrobot.eventbus.Subscribe;

import prompt.ReadingPositionDialog;

import android.animation.Animator;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.activity.OnBackPressedCallback;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.pro.hafiz.alquran.BaseActivity;
import com.pro.hafiz.alquran.R;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.ThreadMode;

public class TafsirActivity extends BaseActivity implements DrawerLayout.DrawerListener {

    private DrawerActivityMainBinding binding;

    private TafsirPagerAdapter pagerAdapter;

    /**
     * Static, so a restarted TafsirActivity queues its saves behind any still pending from the
     * instance that finished.
     */
    private static final ExecutorService SAVE_EXECUTOR = Executors.newSingleThreadExecutor();
    /**
     * Built on the main thread during construction, so setupTabs runs on the main thread.
     */
    private final Handler handler = new Handler();
    /**
     * One instance is kept, so removeCallbacks in onDestroy matches the runnable posted in
     * onCreate.
     */
    private final Runnable setupRunnable = this::setupTabs;
    /**
     * True from showFabMenu until hideFabMenu; the back callback and the hide animation's end
     * listener both read it.
     */
    private boolean fabMenuOpen = false;

    private EventBus eventBus;

    /**
     * 1-based; the SurahNames arrays are read at surahNumber - 1.
     */
    public int surahNumber;
    private int ayahNumber;
    private int ayahCount;

    private int displayMode;

    /**
     * 0 means nothing is pending; onAyahSelected sets the pair and onDrawerClosed uses it and
     * resets it.
     */
    private int pendingSurah = 0;
    private int pendingAyah = 0;

    /**
     * One ReadingPosition reused for every post from onSaveClicked, which only changes its title.
     */
    private ReadingPosition eventMessage;

    /**
     * The end listener hides the sheets only if the menu was not reopened while they slid back, so
     * a quick toggle does not leave an open menu with invisible sheets.
     */
    private void hideFabMenu() {
        fabMenuOpen = false;
        binding.overlay.setVisibility(View.GONE);
        binding.fabTertiary.animate().rotation(0f);
        binding.sheetFirst.animate().translationY(0f);
        binding.sheetSecond.animate().translationY(0f);
        binding.sheetSecond.animate().translationY(0f).setListener(new Animator.AnimatorListener() {
            @Override public void onAnimationStart(Animator animation) {}
            @Override public void onAnimationRepeat(Animator animation) {}
            @Override public void onAnimationCancel(Animator animation) {}
            @Override public void onAnimationEnd(Animator animation) {
                if (!fabMenuOpen) {
                    binding.sheetSecond.setVisibility(View.GONE);
                    binding.sheetFirst.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Surah numbers are 1-based and the names array 0-based: surah 2 reads names[1], and a number
     * outside the array's range throws.
     */
    private String getSurahTitle(int surahNumber) {
        return getResources().getString(R.string.text_chapter, surahNumber, SurahNames.names[surahNumber - 1]);
    }

    /**
     * A new adapter is needed because the surah and ayah count are fixed when the adapter is
     * built. The position is stored first, and a read-date save is queued at the end.
     */
    private void setupPager() {

        this.ayahCount = SurahNames.ayahCounts[surahNumber - 1];

        prefs.setTafsirSurah(this.surahNumber);
        prefs.setTafsirAyah(this.ayahNumber);

        pagerAdapter = new TafsirPagerAdapter(getSupportFragmentManager(), this.surahNumber, this.ayahCount, displayMode);
        binding.pager.setAdapter(pagerAdapter);
        binding.pager.setCurrentItem(ayahNumber - 1);

        binding.titleText.setText(getSurahTitle(surahNumber));
        saveReadingPositionAsync(surahNumber, ayahNumber);
    }

    /**
     * Dismisses only while state is not saved, since a fragment commit after onSaveInstanceState
     * throws. The jump to the chosen ayah happens either way.
     */
    private void onBookmarkPicked(FragmentManager fragmentManager, PickerDialogFragment dialog, int sura, int verse) {
        if (!fragmentManager.isStateSaved()) {
            dialog.dismiss();
        }
        surahNumber = sura;
        ayahNumber = verse;
        setupPager();
    }

    /**
     * The dialog is neither shown nor given a listener once state is saved. The listener can be
     * set after show because it only fires on a later pick.
     */
    private void onBookmarkClicked(View v) {
        hideFabMenu();
        PickerDialogFragment ayahPickerDialog = new PickerDialogFragment();
        final FragmentManager fragmentManager = getSupportFragmentManager();
        if (!fragmentManager.isStateSaved()) {
            ayahPickerDialog.show(fragmentManager, "fiS4");
            ayahPickerDialog.setOnSelectListener((suraIndex, ayahIndex) ->
                    onBookmarkPicked(fragmentManager, ayahPickerDialog, suraIndex, ayahIndex));
        }
    }

    /**
     * Saves the visible page rather than ayahNumber; pager item 4 is ayah 5. The pair goes to
     * BookmarkDao and to eB8L/yI5Z, which onCreate reads back when kR3N is set, and then a
     * ReadingPosition titled kS1O is posted.
     */
    private void onSaveClicked(View v) {
        hideFabMenu();
        BookmarkDao.addTafsirBookmark(this, surahNumber, binding.pager.getCurrentItem() + 1);
        String[] keys = { "eB8L", "yI5Z" };
        int[] values = { surahNumber, binding.pager.getCurrentItem() + 1 };
        prefs.saveIntMap(keys, values);

        eventMessage.setTitle("kS1O");
        eventBus.post(eventMessage);
    }

    /**
     * fabMenuOpen is set first, so a hide animation still running sees it and keeps the sheets
     * visible. rotationBy adds 135 degrees to the current angle, while hideFabMenu returns to an
     * absolute 0.
     */
    private void showFabMenu() {
        fabMenuOpen = true;
        binding.fabTertiary.setTranslationY(0);
        binding.sheetSecond.setVisibility(View.VISIBLE);
        binding.sheetFirst.setVisibility(View.VISIBLE);
        binding.overlay.setVisibility(View.VISIBLE);
        ViewPropertyAnimator animator = binding.fabTertiary.animate();
        animator.rotationBy(135);
        binding.sheetFirst.animate().translationY(-getResources().getDimension(R.dimen.spacing_small));
        binding.sheetSecond.animate().translationY(-getResources().getDimension(R.dimen.spacing_extra_small));
    }

    private void onFabBackgroundClicked(View v) {
        hideFabMenu();
    }

    private void onFabMenuToggleClicked(View v) {
        if (!fabMenuOpen) showFabMenu(); else hideFabMenu();
    }

    private void onTitleClicked(View v) {
        binding.navigationDrawer.openDrawer(GravityCompat.START);
    }

    private void onMenuClicked(View v) {
        binding.navigationDrawer.openDrawer(GravityCompat.START);
    }

    private void onSettingsClicked(View v) {
        openSettings();
    }

    /**
     * Only records the choice; the move waits for onDrawerClosed, so it does not happen while the
     * drawer is still closing.
     */
    private void onAyahSelected(int sura, int ayah) {
        pendingSurah = sura;
        pendingAyah = ayah;
        binding.navigationDrawer.closeDrawer(GravityCompat.START);
    }

    @Override
    public void onDrawerOpened(View drawerView) {}
    @Override
    public void onDrawerStateChanged(int newState) {}

    @Override
    public void onDrawerClosed(View drawerView) {
        // Navigate once the drawer has closed after a selection
        if (pendingSurah > 0 && pendingAyah > 0) {
            // Both values must be positive, so a drawer closed without a selection does nothing.
            // They are cleared after use so a later close does not repeat the jump.
            selectSurahAndAyah(pendingSurah, pendingAyah);
            saveReadingPositionAsync(pendingSurah, pendingAyah);
            pendingSurah = 0;
            pendingAyah = 0;
        }
    }

    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DrawerActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        try {
            WindowInsetsHelper.applyInsets(binding.includedLayout.headerLayout, true, true);
        } catch (Exception e) {
            Log.i("LT", "fixLayout Err");
        }

        eventBus = EventBus.getDefault();
        eventMessage = new ReadingPosition();

        // Read once here; a new mode takes effect only when the activity is restarted, as
        // SettingsActivity does.
        displayMode = prefs.getIntValue("pB4A", 1);
        // The main-screen menu and the settings start this screen without extras; they too follow kR3N.
        Bundle extras = getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();
        if (extras != null) {
            // hN6S marks an intent that carries its own position in jP8W/yU6E, each defaulting to
            // 1. Otherwise Math.max lifts any stored value of 0 or below to 1.
            if (extras.getBoolean("hN6S")) {
                surahNumber = extras.getInt("jP8W", 1);
                ayahNumber = extras.getInt("yU6E", 1);
            }
            else
            {
                if (prefs.getBoolean("kR3N", false)) {
                    surahNumber = Math.max(1, prefs.getIntValue("eB8L", 1));
                    ayahNumber = Math.max(1, prefs.getIntValue("yI5Z", 1));
                }
                else
                {
                    surahNumber = Math.max(1, prefs.getTafsirSurah());
                    ayahNumber = Math.max(1, prefs.getTafsirAyah());
                }
            }
        }
        else
        {
            surahNumber = Math.max(1, prefs.getTafsirSurah());
            ayahNumber = Math.max(1, prefs.getTafsirAyah());
        }
        ayahCount = SurahNames.ayahCounts[surahNumber - 1];

        binding.tabStrip.setTextColor(ContextCompat.getColor(this, R.color.tab_strip_text));
        binding.tabStrip.setTabIndicatorColor(ContextCompat.getColor(this, R.color.tab_indicator_color));

        binding.titleText.setText(getSurahTitle(surahNumber));

        binding.settingsButton.setOnClickListener(this::onSettingsClicked);
        binding.menuButton.setOnClickListener(this::onMenuClicked);

        // Each swipe updates ayahNumber (position 0 is ayah 1), stores it and queues a read-date
        // save.
        binding.pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                ayahNumber = position + 1;
                prefs.setTafsirAyah(ayahNumber);
                saveReadingPositionAsync(surahNumber, ayahNumber);
            }
        });

        binding.navigationDrawer.addDrawerListener(this);

        binding.titleText.setOnClickListener(this::onTitleClicked);

        pagerAdapter = new TafsirPagerAdapter(getSupportFragmentManager(), surahNumber, ayahCount, displayMode);
        binding.pager.setAdapter(pagerAdapter);
        binding.pager.setCurrentItem(ayahNumber - 1);

        // The three drawer fragments are built 750 ms after onCreate instead of during it;
        // onDestroy removes the runnable if it has not run yet.
        handler.postDelayed(setupRunnable, 750);

        saveReadingPositionAsync(surahNumber, ayahNumber);

        binding.fabTertiary.setOnClickListener(this::onFabMenuToggleClicked);
        binding.overlay.setOnClickListener(this::onFabBackgroundClicked);
        binding.sheetSecond.setOnClickListener(this::onBookmarkClicked);
        binding.sheetFirst.setOnClickListener(this::onSaveClicked);

        // With the FAB menu open, back only closes the menu; a later back finishes the screen with
        // a slide-out animation.
        final OnBackPressedCallback backCallback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if (fabMenuOpen) hideFabMenu();
                else {
                    finish();
                    overridePendingTransition(0, R.anim.right_slide_out);
                }
            }
        };
        getOnBackPressedDispatcher().addCallback(this, backCallback);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (handler != null && setupRunnable != null) {
            handler.removeCallbacks(setupRunnable);
        }
    }

    /**
     * For the same surah only the pager moves, and the page-change listener stores it. Another
     * surah needs a new adapter, whose count and surah are fixed. Math.max(0, …) keeps surah 0
     * from indexing at -1.
     */
    private void selectSurahAndAyah(int surahNum, int ayahNum) {
        ayahNumber = ayahNum;
        if (surahNum == surahNumber) {
            binding.pager.setCurrentItem(ayahNum - 1);
        }
        else
        {
            this.ayahCount = SurahNames.ayahCounts[Math.max(0, surahNum - 1)];
            surahNumber = surahNum;
            pagerAdapter = new TafsirPagerAdapter(getSupportFragmentManager(), surahNumber, ayahCount, displayMode);
            binding.pager.setAdapter(pagerAdapter);
            binding.pager.setCurrentItem(ayahNum - 1);
            binding.titleText.setText(getSurahTitle(surahNumber));
            prefs.setTafsirSurah(surahNumber);
            prefs.setTafsirAyah(ayahNumber);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered only while started, so onEvent does not run for a stopped activity.
        eventBus.register(this);
    }
    @Override
    public void onStop() {
        eventBus.unregister(this);
        super.onStop();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ReadingPosition event) {
        // Only the Wri7i90Yj title opens the dialog; other titles, including the kS1O post from
        // onSaveClicked, are ignored. No dialog is shown once state is saved.
        if (BaseActivity.isActivityAlive(this)) {
            if (event != null) {
                if (event.getTitle().equals("Wri7i90Yj")) {
                    final FragmentManager fragmentManager = getSupportFragmentManager();
                    if (!fragmentManager.isStateSaved()) {
                        ReadingPositionDialog.newInstance(event.getSurah(), event.getAyah()).show(fragmentManager, "Wri7i90YjQs");
                    }
                }
            }
        }
    }

    /**
     * One single-thread executor for every save, so the saves run in the order of the calls and
     * the last one called is the position that stays stored.
     */
    private void saveReadingPositionAsync(int surahNum, int verseNum) {
        SAVE_EXECUTOR.execute(() -> saveReadingPosition(surahNum, verseNum));
    }

    /**
     * Runs on the executor thread, not the main thread; the read date is written before the surah
     * and ayah.
     */
    private void saveReadingPosition(int surahNum, int verseNum) {
        BookmarkDao.updateReadDate(this, surahNum, verseNum);
        prefs.setTafsirAyah(verseNum);
        prefs.setTafsirSurah(surahNum);
    }

    private static void setTabTitle(TabLayout.Tab tab, int position) {
        // Positions 0 and 1 and any other number map to the three labels, in the order setupTabs
        // adds the fragments.
        tab.setText(position == 0 ? "Daftar Surah" : position == 1 ? "Penanda" : "Tanggal Baca");
    }

    private void setupTabs() {

        // All three lists report through onAyahSelected. The addFragment order fixes tab positions
        // 0 to 2, which dN6P stores: it restores the last tab and is rewritten on every tab
        // change.
        TafsirBookmarksFragment bookmarkList = new TafsirBookmarksFragment();
        PageFragment navigationList = new PageFragment();
        ReadingDateFragment readingDates = new ReadingDateFragment();

        bookmarkList.setListener(this::onAyahSelected);
        navigationList.setListener(this::onAyahSelected);
        readingDates.setListener(this::onAyahSelected);

        TabFragmentAdapter tabsAdapter = new TabFragmentAdapter(this);
        tabsAdapter.addFragment(navigationList);
        tabsAdapter.addFragment(bookmarkList);
        tabsAdapter.addFragment(readingDates);

        final ViewPager2 viewPager = binding.includedLayout.viewPager;
        viewPager.setAdapter(tabsAdapter);
        viewPager.setCurrentItem(prefs.getIntValue("dN6P", 0));

        TabLayoutMediator tabLayoutMediator = new TabLayoutMediator(binding.includedLayout.tabLayout, viewPager, TafsirActivity::setTabTitle);
        tabLayoutMediator.attach();

        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                prefs.setIntValue("dN6P", viewPager.getCurrentItem());
            }
        });
    }

    private void openSettings() {
        // The position is stored before finishing, so the TafsirActivity that SettingsActivity
        // starts without extras reopens here when kR3N is off.
        prefs.setTafsirSurah(surahNumber);
        prefs.setTafsirAyah(ayahNumber);
        startActivity(new Intent(this, SettingsActivity.class));
        finish();
    }
}
