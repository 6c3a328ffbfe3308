/*
 * Runs the Quran reader screen: a ViewPager of surah or juz pages in reverse order, a drawer with
 * list, bookmark and preview tabs, and audio and auto-scroll controls. Page fragments and this
 * activity talk over EventBus. Outgoing posts reuse one ReadingPosition, and onEvent dispatches
 * incoming ones by title; the "yT7Q" event runs setupListeners once, which binds the audio service
 * and inflates both control stubs. Every play path checks the reciter's surah folder and falls
 * back to downloadAudio, whose dialog starts playback when finished. Playback state, pause
 * position and the last surah/ayah/juz live in prefs and are reread by the resume and toggle
 * buttons.
 */
package com.pro.hafiz.alquran.reader;

import app.binding.ActivityAlQuranBinding;

import app.quran.dialog.AyahCounterDialog;
import app.quran.dialog.DownloadDialog;
import app.quran.dialog.FirstUseDialog;
import app.quran.dialog.GotoAyatDialog;
import app.quran.dialog.TextSizeDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.listener.AyahMenuListener;
import app.listener.OnBookmarkSelectedListener;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.SystemClock;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewStub;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.pro.hafiz.alquran.BaseActivity;
import com.pro.hafiz.alquran.R;

import app.quran.reader.FileUtil;
import app.quran.reader.IntentLauncher;

import app.quran.adapter.PageFragment;
import app.quran.adapter.JuzBookmarkFragment;
import app.quran.adapter.JuzListFragment;
import app.quran.adapter.AyahBookmarkFragment;
import app.quran.adapter.FontPreviewFragment;

import app.tafsir.TabFragmentAdapter;

import java.io.File;

import app.quran.SurahNames;
import app.quran.TajweedHighlighter;
import app.quran.WindowInsetsHelper;

import org.greenrobot.eventbus.ThreadMode;

import app.media.ReadingPosition;
import app.media.AppUtils;

import app.bookmark.BookmarkDao;
import app.bookmark.QuranQueries;

/**
 * Is its own page-change and drawer listener; both are registered in onCreate and removed in
 * releaseResources.
 */
public class AlQuranActivity extends BaseActivity implements ViewPager.OnPageChangeListener, DrawerLayout.DrawerListener {

    private ActivityAlQuranBinding binding;

    private ViewStub pauseStub, speedStub;
    private JuzPagerAdapter pagerAdapter;

    /**
     * Stays null until onServiceConnected, which can only follow bindAudioService inside
     * setupListeners, so callers check it before use.
     */
    private AudioPlayer audioBinder;
    /**
     * One instance is mutated and reposted for every outgoing event, so a juz or speed set by one
     * post is still present on the next unless overwritten.
     */
    private ReadingPosition readingPosition;
    private EventBus eventBus;
    private FileUtil audioFiles;

    /**
     * Holds the surah number in surah mode and the juz number otherwise, as derived from the page
     * position.
     */
    public int chapter = 1, ayah = 1;

    /**
     * The three paddings are read from dimens once and only passed to getDisplaySettings;
     * lastSettingsVersion caches the "pB4A" int so onResume can detect a change.
     */
    private int reciterId, paddingStart, paddingEnd, tabPadding, lastSettingsVersion;
    /**
     * A chapter chosen in the drawer waits here until the drawer closes; 0 means nothing is
     * pending.
     */
    private int pendingChapter = 0;

    /**
     * firstLoad guards the one-time setupListeners call; pendingDownload decides whether a
     * finished download plays a range or a single recitation.
     */
    private boolean drawerOpen = false, firstLoad = true, surahMode = true, pendingDownload, serviceBound;

    /**
     * Shared by the ayah menu, text size and goto-ayat handlers, so a tap on one blocks the others
     * for one second.
     */
    private long lastClickTime = 0;

    // ================= LIFECYCLE =================

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Cleared again in onDestroy.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        binding = ActivityAlQuranBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // A failure to apply insets is only logged, so layout problems never stop the reader from
        // opening.
        try {
            WindowInsetsHelper.applyInsets(binding.navigationTabs.headerLayout, true, true);
        } catch (Exception e) {
            Log.i("LT", "fixLayout Err");
        }

        eventBus = EventBus.getDefault();
        readingPosition = new ReadingPosition();
        audioFiles = new FileUtil(this);
        // Read before any setupPager call so a later value under "pB4A" can be compared in
        // onResume.
        lastSettingsVersion = prefs.getIntValue("pB4A", 1);

        Bundle extras = getIntent().getExtras();

        // Without extras the reader opens at chapter 1, ayah 1 in surah mode, because surahMode
        // defaults to true.
        if (extras != null) {
            chapter = extras.getInt("jP8W", 1);
            ayah = extras.getInt("yU6E", 1);
            surahMode = extras.getBoolean("hN6S", true);
        } else {
            chapter = 1;
            ayah = 1;
        }

        reciterId = prefs.getSelectedReciterIndex();

        paddingStart = getResources().getDimensionPixelSize(R.dimen.margin_07);
        paddingEnd = getResources().getDimensionPixelSize(R.dimen.margin_sm);
        tabPadding = getResources().getDimensionPixelSize(R.dimen.margin_03);

        // Must follow the assignments above, since setupPager reads chapter, ayah, surahMode and
        // the paddings.
        setupPager();

        binding.pagerTabStrip.setTextColor(androidx.core.content.ContextCompat.getColor(this, R.color.orange_50));
        binding.pagerTabStrip.setTabIndicatorColor(androidx.core.content.ContextCompat.getColor(this, R.color.app_success));

        // ================= PAGER =================
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            @SuppressLint("SetTextI18n")
            public void onPageSelected(int pos) {
                // pages are laid out in reverse order
                chapter = surahMode ? 114 - pos : 30 - pos;
                // With the drawer open the header is left as is; in surah mode it shows the juz of
                // the page from juzForPage, and in juz mode the first surah of the juz and its
                // name.
                if (!drawerOpen) {
                    if (surahMode)
                        binding.headerTitle.setText("Juz "+ SurahNames.juzForPage[chapter -1] );
                    else {
                        int surah = SurahNames.surahForPage[chapter -1];
                        binding.headerTitle.setText(surah+". "+SurahNames.surahNames[surah-1]);
                    }
                }
            }
        });

        // Both listeners run on each selection and compute chapter the same way; this one handles
        // the stored position and stops audio.
        binding.viewPager.addOnPageChangeListener(this);
        binding.drawerLayout.addDrawerListener(this);

        OnBackPressedCallback callback = new OnBackPressedCallback(true) {

            @Override
            public void handleOnBackPressed() {
                // Leaving stops playback and writes "Playing", the same value every stop path in
                // this class writes, before finishing with a slide-down exit.
                if (audioBinder != null)                    audioBinder.stopPlayback();

                prefs.setPlaybackState("Playing");
                finish();
                overridePendingTransition(0, R.anim.slide_out_down);
            }

        };

        getOnBackPressedDispatcher().addCallback(this, callback);


    }

    // ================= UI SETUP =================

    private void setupPager() {

        // Rebuilds the adapter from current prefs; the display settings depend on ayah, so a
        // drawer selection that changes ayah takes effect here.
        pagerAdapter = new JuzPagerAdapter(
                getSupportFragmentManager(),
                prefs.getSettingFlags(surahMode),
                prefs.getDisplaySettings(ayah, paddingStart, paddingEnd, tabPadding),
                prefs.getSelectedOptions());

        binding.viewPager.setAdapter(pagerAdapter);
        // Pages are reversed: in surah mode chapter 1 opens item 113 and chapter 114 item 0; in
        // juz mode juz 30 is item 0.
        binding.viewPager.setCurrentItem(surahMode ? 114 - chapter : 30 - chapter);

    }

    /**
     * Events reach this activity only between onStart and onStop; anything posted while stopped is
     * missed.
     */
    @Override
    public void onStart() { super.onStart(); eventBus.register(this); }

    @Override
    public void onStop() { eventBus.unregister(this); super.onStop(); }

    @Override
    public void onResume() {

        super.onResume();

        // When the "pB4A" value differs from the cached one the pager is rebuilt and the cache
        // updated, so changes made elsewhere apply on return.
        if (lastSettingsVersion != prefs.getIntValue("pB4A", 1)) {
            setupPager();
            lastSettingsVersion = prefs.getIntValue("pB4A", 1);
        }

    }

    @Override
    protected void onDestroy() {

        // The service is unbound before super.onDestroy, using the serviceBound flag set at bind
        // time.
        unbindAudioService();
        super.onDestroy();

        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // releaseResources still reads binding, so binding can only be cleared after it.
        releaseResources();
        binding = null;

    }

    private void releaseResources() {

        prefs.clearContext();
        pagerAdapter = null;

        binding.viewPager.removeOnPageChangeListener(this);
        binding.drawerLayout.removeDrawerListener(this);

        new TajweedHighlighter().resetMatchers();

    }

    // ================= EVENT BUS =================
    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    public void onEvent(ReadingPosition data){
        // These locals shadow the fields, so the tafsir and hadith launches below use the event's
        // surah and ayah, not the current page.
        if (data == null) return;
        int chapter = data.getSurah();
        int ayah = data.getAyah();

        switch (data.getTitle()) {

            // The header is set from the event's surah value: "Juz N" in surah mode, or "N. name"
            // in juz mode.
            case "bX5T": {
                int page = data.getSurah();
                if (surahMode)
                    binding.headerTitle.setText("Juz " + page);
                else
                    binding.headerTitle.setText(page + ". " + SurahNames.surahNames[page - 1]);
                break;
            }

            case "yT7Q":
                // setupListeners inflates both ViewStubs, and a ViewStub cannot be inflated twice,
                // so firstLoad keeps repeated events from running it again.
                if (firstLoad) { setupListeners();firstLoad = false; }
                break;

            case "pH5H":
                stopAudio();
                // Stops current audio first, then plays from the event's ayah with play mode 1;
                // the event's juz is only used if a download is needed.
                playAudioRange(chapter, ayah, data.getJuz(),1);
                break;

            case "eR4W":
                // Moves to the next surah after the stored one, e.g. stored 36 saves 37 with ayah
                // 0 and plays it; stored 114 gives 115 and nothing happens.
                int nextSurah = prefs.getIntValue("eO0B", 1) +1;

                if (nextSurah<=114) {
                    prefs
                            .saveIntMap(new String[]{"eO0B", "lY8T", "hH3X"},
                                    new int[]{nextSurah, 0,data.getJuz()});

                    playAyahAudio(nextSurah, 0, data.getJuz());
                }
                break;

            case "sS2Y":
                IntentLauncher.launchTafsir(this,chapter, ayah,true);
                break;

            case "qD2U":
                // A second tap within 1000 ms returns without updating lastClickTime.
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000) return;
                lastClickTime = SystemClock.elapsedRealtime();

                if (audioBinder != null) audioBinder.stopPlayback();

                // The array must hold at least five entries: [0] surah, [1] ayah, [4] row, [2] juz
                // and [3] juz row, in showAyahMenu's order.
                int[] words = data.getWordIndexes();

                if (BaseActivity.isActivityAlive(this))
                    showAyahMenu(words[0],words[1],words[4],words[2],words[3]);
                break;

            case "sM7K":
                IntentLauncher.launchHadis(this,chapter, ayah);
                break;

            case "rT6L":
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000) return;
                lastClickTime = SystemClock.elapsedRealtime();
                if (BaseActivity.isActivityAlive(this)) {
                    // The dialog opens with the size stored under "aO5Y", default 16, and its
                    // callback writes the chosen size back under that key.
                    TextSizeDialog dialog = TextSizeDialog.newInstance(chapter,ayah, prefs.getIntValue("aO5Y", 16));
                    FragmentManager fm = getSupportFragmentManager();
                    // Showing a dialog after the state is saved would throw, so the dialog is
                    // skipped in that case.
                    if (!fm.isStateSaved()) {
                        dialog.show(fm, "s8bfrg");
                        dialog.setCallback(textSizeInterface -> prefs.setIntValue("aO5Y", textSizeInterface));
                    }
                }
                break;

        }

    }

    // ================= SETTINGS BUTTON =================

    private void onSettingsClick(View view) {

        // Playback stops before openSettings, which stops it again and also finishes this
        // activity.
        if (audioBinder != null)
            audioBinder.stopPlayback();

        openSettings();
    }

    // ================= DRAWER BUTTON =================

    private void onDrawerButtonClick(View view) {

        // Posts "wC6H", the same title resetPlayerUi and the play toggle post, before the drawer
        // opens.
        readingPosition.setTitle("wC6H");
        eventBus.post(readingPosition);

        binding.drawerLayout.openDrawer(Gravity.START);

    }

    // ================= AUTO-SCROLL BUTTON =================

    private void onAutoScrollClick(View view) {

        // Hides the bottom container and swaps the pause controls for the speed controls.
        AppUtils.hide(binding.linearContainer);

        speedStub.setVisibility(View.VISIBLE);
        pauseStub.setVisibility(View.GONE);

        readingPosition.setTitle("sF1I");
        readingPosition.setJuz(1);
        // The stored scroll speed is sent with the post so the page starts at the speed the label
        // shows.
        readingPosition.setScrollSpeed(prefs.getScrollSpeed());

        eventBus.post(readingPosition);

        if (audioBinder != null)
            audioBinder.stopPlayback();

        // Audio is stopped and the state reset to "Playing" so a later resume does not pick up an
        // old pause.
        prefs.setPlaybackState("Playing");

    }

    // ================= RESUME BUTTON =================

    private void onResumeClick(View view) {

        // Cleared so that a download started from here finishes with a single recitation rather
        // than a range.
        pendingDownload = false;
        readingPosition.setTitle("vG8X");
        eventBus.post(readingPosition);

        resetPlayerUi();
        AppUtils.hide(binding.linearContainer);
        speedStub.setVisibility(View.GONE);

        int surah = prefs.getIntValue("eO0B", 1);
        int ayahNumber = prefs.getIntValue("lY8T", 1);
        int juz = prefs.getIntValue("hH3X", 1);

        // Only surah mode resumes from the paused ayah under "nF3X"; in juz mode, or when not
        // paused, playback restarts from the ayah under "lY8T".
        if (prefs.getPlaybackState().equals("Pause") && surahMode) {

            resumeAudio(surah, prefs.getIntValue("nF3X", 0),juz);

            prefs.setPlaybackState("Playing");
            // The paused ayah is reset after every resume or stop.
            prefs.setAudioPausePosition(0);

        } else
            playAyahAudio(surah, ayahNumber, juz);
    }

    // ================= GOTO AYAT =================

    private void onGotoAyatClick(View view) {

        // Every tap refreshes lastClickTime, ignored ones included: taps at t, t+600 and t+1300 ms
        // open one dialog, because the third is only 700 ms after the second.
        if ((SystemClock.elapsedRealtime() - lastClickTime) > 1000) {
            GotoAyatDialog dialog = GotoAyatDialog.newInstance(chapter, surahMode);
            FragmentManager fm = getSupportFragmentManager();
            if (!fm.isStateSaved()) {
                dialog.show(fm, "fragment_goto_ayat");
                // The chosen ayat is posted under "kF5A" in the juz slot for the page to act on.
                dialog.setOnAyatSelectedListener(ayat -> {
                    if (!fm.isStateSaved())
                        dialog.dismiss();
                    readingPosition.setTitle("kF5A");
                    readingPosition.setJuz(ayat);
                    eventBus.post(readingPosition);
                });
            }
        }

        lastClickTime = SystemClock.elapsedRealtime();
    }

    // ================= PAUSE BUTTON =================

    private void onPauseClick(ImageButton playButton, View view) {

        // Writing "Pause" is what lets onResumeClick and onPlayPauseToggle later take their resume
        // branch.
        prefs.setPlaybackState("Pause");

        readingPosition.setTitle("setAudioPausePos");
        eventBus.post(readingPosition);
        // The event is posted before pause() is called on the player.
        audioBinder.pause();

        playButton.setImageResource(R.drawable.play_button);

    }

    // ================= PLAY/STOP BUTTON =================

    private void onPlayPauseToggle(ImageButton playButton, View view) {
        // The stop icon and the hiding of the speed controls happen before the state is checked,
        // so they apply in every branch.
        pendingDownload = false;
        readingPosition.setTitle("wC6H");
        eventBus.post(readingPosition);

        speedStub.setVisibility(View.GONE);
        playButton.setImageResource(R.drawable.stop_button);

        // Only "Playing" and "Pause" have branches; any other stored state changes the icon and
        // nothing else.
        if (prefs.getPlaybackState().equals("Playing")) {
            // ini kondisi STOP / HIDE
            AppUtils.show(binding.linearContainer);
            pauseStub.setVisibility(View.GONE);
            stopAudio();
            prefs.setAudioPausePosition(0);
        } else if (prefs.getPlaybackState().equals("Pause")) {
            // lanjut lagi
            resumeAudio(
                    prefs.getIntValue("eO0B", 1),
                    prefs.getIntValue("nF3X", 0),
                    prefs.getIntValue("hH3X", 1)
            );
            prefs.setPlaybackState("Playing");
            prefs.setAudioPausePosition(0);

        }
    }

    private void hideControls(View view) {
        // Only hides the pause controls; audio keeps its current state.
        pauseStub.setVisibility(View.GONE);
    }

    // ================= SPEED INCREASE =================

    private void onSpeedUp(TextView speedText, View view) {
        float currentSpeed = prefs.getScrollSpeed();
        // Raises the stored value by 1000 while below 9000, e.g. 8000 becomes 9000 and the label
        // reads x 1.0, computed as (10000 - speed) / 1000.
        if (currentSpeed < 9000) {
            float newSpeed = currentSpeed + 1000;
            readingPosition.setTitle("sF1I");
            readingPosition.setJuz(1);
            readingPosition.setScrollSpeed(newSpeed);
            eventBus.post(readingPosition);
            speedText.setText("x "+(10000f-Math.abs(newSpeed))/1000f);
            prefs.setScrollSpeed(newSpeed);
        }
    }

    // ================= SPEED DECREASE =================

    private void onSpeedDown(TextView speedText, View view) {

        float currentSpeed = prefs.getScrollSpeed();
        // Lowers the value by 1000 while above 1000, e.g. 2000 becomes 1000 and the label reads x
        // 9.0.
        if (currentSpeed > 1000) {
            float newSpeed = currentSpeed - 1000;
            readingPosition.setTitle("sF1I");
            readingPosition.setJuz(1);
            readingPosition.setScrollSpeed(newSpeed);
            eventBus.post(readingPosition);
            speedText.setText("x "+(10000f-Math.abs(newSpeed))/1000f);
            prefs.setScrollSpeed(newSpeed);

        }
    }

    // ================= SPEED RESTORE =================

    private void onSpeedReset(View view) {
        // Does not change the stored speed; it only hides the speed controls, shows the container
        // and posts "wC6H".
        resetPlayerUi();
    }

    // ================= DRAWER LISTENER =================

    @Override
    public void onDrawerOpened(View drawerView) {
        // drawerOpen stops the anonymous page listener from overwriting the header while the
        // drawer is open.
        readingPosition.setTitle("wC6H");
        eventBus.post(readingPosition);
        drawerOpen = true;
    }

    @Override
    public void onDrawerClosed(View drawerView) {

        // A drawer choice is applied only once the drawer has fully closed, by rebuilding the
        // pager around the new chapter and the ayah saved with it.
        if (pendingChapter > 0)
        {
            chapter = pendingChapter;
            setupPager();
        }

        pendingChapter = 0;
        drawerOpen = false;

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onDrawerStateChanged(int pos) {
    }

    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {
    }

    // ================= PAGE SELECTION =================

    @Override
    public void onPageSelected(int pos) {

        // Every page change stops audio, hides both control stubs and resets the stored playback
        // state and pause position.
        chapter = surahMode ? 114 - pos : 30 - pos;

        // Only surah mode stores the chapter under "mKeyLOSx"; juz numbers are not written.
        if (surahMode)
            prefs.setIntValue("mKeyLOSx", chapter);

        stopAudio();

        // This can run before the "yT7Q" event inflates the stubs, so both are checked for null.
        if (pauseStub != null)
            pauseStub.setVisibility(View.GONE);

        if (speedStub != null)
            speedStub.setVisibility(View.GONE);

        prefs.setPlaybackState("Playing");
        prefs.setAudioPausePosition(0);

    }

    // ================= MENU =================

    private void setTabTitle(String[] surahTitles, String[] juzTitles, TabLayout.Tab tab, int position) {
        // The three titles line up with the fragments added in setupTabs; position 2 is the font
        // preview in both modes.
        tab.setText(surahMode ? surahTitles[position] : juzTitles[position]);
    }

    private void onChapterSelected(int chapter, int ayah) {
        // Closing the drawer triggers onDrawerClosed, which reads pendingChapter and rebuilds the
        // pager.
        pendingChapter = chapter;
        this.ayah = ayah;
        binding.drawerLayout.closeDrawer(Gravity.START);
    }

    /** The juz reader takes the juz and the 1-based row of the rub's first ayah (surah, ayah) in it. */
    private void onJuzPartSelected(int surah, int ayah) {
        // Scans every juz for a range starting at this surah and ayah; each match calls
        // onChapterSelected, so with several matches the last juz wins.
        for (int juz = 0; juz < SurahNames.juzRanges.length; juz++)
            for (int[] range : SurahNames.juzRanges[juz])
                if (range[0] == surah && range[1] == ayah)
                    onChapterSelected(juz + 1, GotoAyatDialog.getJuzRow(this, surah, ayah) + 1);
    }

    private void openSettings() {
        // The current mode goes to the settings screen under "uG0K", and this activity finishes
        // instead of staying in the back stack.
        prefs.setPlaybackState("Playing");
        readingPosition.setTitle("vG8X");
        eventBus.post(readingPosition);

        if (audioBinder != null) audioBinder.stopPlayback();

        Bundle bundle = new Bundle();
        bundle.putBoolean("uG0K", surahMode);

        Intent intent = new Intent(this, SettingsQuranActivity.class);
        intent.putExtras(bundle);

        startActivity(intent);
        finish();

    }

    private void playAyahAudio(int surah, int ayah, int juz) {
        // Plays from local files only when the reciter's folder for this surah exists; otherwise
        // it goes to downloadAudio with the same arguments.
        File path = audioFiles.getAudioDir(reciterId, surah);

        if (path.exists()) {
            int ayat, nextAyah;
            // In surah mode ayah 1 maps to file 0 and position -1, while ayah 5 gives file 5 and
            // position 4; juz mode uses -1 only for juz 1 ayah 1 and otherwise juz - 1.
            if (surahMode) {
                ayat = (ayah == 1) ? 0 : ayah;
                nextAyah = (ayah == 1) ? -1 : ayah - 1;
            } else {
                if (juz==1 && ayah ==1 ) {
                    ayat = 0;
                    nextAyah = -1;
                } else {
                    ayat = ayah;
                    nextAyah = juz-1;
                }


            }

            // When the service is not yet connected nothing plays and only a log line is written.
            if (audioBinder != null) {
                try {
                    readingPosition.setTitle("kF5A");
                    readingPosition.setJuz(nextAyah );
                    eventBus.post(readingPosition);
                    pauseStub.setVisibility(View.VISIBLE);
                    // The file path is formatted from the audioDownloadPath string with folder
                    // plus separator, surah and file number.
                    String fullPath = getResources().getString(R.string.audioDownloadPath, path + File.separator, surah, ayat);
                    audioBinder.setDataSource(fullPath);
                    audioBinder.enableMusicStream();
                    audioBinder.setContext(this);
                    audioBinder.startRecitation(
                            path,
                            surah,
                            ayat,
                            nextAyah,
                            surahMode,
                            SurahNames.ayahCounts[surah - 1]
                    );
                } catch (Exception e) {
                    // Any failure while starting playback puts the bottom controls back as if
                    // nothing were playing.
                    resetPlayerUi();
                }

            } else {
                Log.i("Apps", "MyApp Not Ready");
            }

        } else {
            downloadAudio(surah, ayah, juz);
        }

    }

    private void playAudioRange(int surah, int ayah, int juz, int playMode) {

        // Unlike playAyahAudio, it posts no event and does not show the pause controls; playMode
        // is passed straight to startPlayback.
        File path = audioFiles.getAudioDir(reciterId, surah);

        if (path.exists()) {
            if (audioBinder != null) {
                String fullPath = getResources().getString(R.string.audioDownloadPath, path + File.separator, surah, ayah);
                audioBinder.setDataSource(fullPath);
                audioBinder.enableMusicStream();
                audioBinder.setContext(this);
                audioBinder.startPlayback(path, surah, playMode, ayah);
            }
        } else {
            downloadAudio(surah, ayah, juz);
        }
    }

    private void resumeAudio(int surah, int ayah, int juz) {

        File path = audioFiles.getAudioDir(reciterId, surah);

        // In surah mode the scroll target is the ayah itself; in juz mode it is juz - 1.
        if (path.exists()) {
            int ayatNumber;

            if (surahMode) {
                ayatNumber = ayah;
            } else {
                ayatNumber = juz - 1;
            }

            if (audioBinder != null) {
                readingPosition.setTitle("kF5A");
                readingPosition.setJuz(ayatNumber);
                eventBus.post(readingPosition);
                pauseStub.setVisibility(View.VISIBLE);
                String fullPath = getResources().getString(R.string.audioDownloadPath, path + File.separator, surah, ayah);
                audioBinder.setDataSource(fullPath);
                audioBinder.enableMusicStream();

                audioBinder.setContext(this);
                // When resume() returns false, recitation starts fresh from the given ayah.
                if (!audioBinder.resume()) audioBinder.startRecitation(
                        path,
                        surah,
                        ayah,
                        ayatNumber,
                        surahMode,
                        SurahNames.ayahCounts[surah - 1]
                );
            }

        } else {
            downloadAudio(surah, ayah, juz);
        }
    }

    // ================= AUDIO SERVICE =================

    private final ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            // Only the binder returned by AudioService is expected here; any other binder type
            // would fail this cast.
            audioBinder = (AudioPlayer) iBinder;
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
        }
    };

    private void bindAudioService() {
        // serviceBound records whether bindService accepted the request, which is what
        // unbindAudioService checks.
        if (audioBinder == null)
            serviceBound = bindService(new Intent(this, AudioService.class),
                    serviceConnection,
                    BIND_AUTO_CREATE);
    }

    private void unbindAudioService() {
        // Unbinding happens whenever bindService accepted the binding, connected or not.
        // Unbinding a connection that was never bound would throw.
        if (serviceBound)
            unbindService(serviceConnection);
    }

    private void downloadAudio(final int surah, final int ayah, final int juz) {

        // The reciter is read fresh from prefs here and kept in the field, so a change made since
        // onCreate picks both the download folder and the one playback reads after it.
        reciterId = prefs.getSelectedReciterIndex();
        File path = audioFiles.getAudioDir(reciterId, surah);

        // The folder counts as complete when it holds the listed ayahs plus one file for surahs 1
        // and 9, or plus two for any other, e.g. a listing of 6 needs 8 files.
        int totalAyat = SurahNames.ayahCounts[surah - 1];

        if (surah == 1 || surah == 9) {
            totalAyat = totalAyat + 1;
        } else {
            totalAyat = totalAyat + 2;
        }

        // A complete folder only shows a toast and starts no playback; without a network or a live
        // activity, the no-connection toast is shown instead.
        if (FileUtil.countFiles(path) == totalAyat) {

            Toast.makeText(this, "File audio sudah ada!", Toast.LENGTH_SHORT).show();

        } else if (AppUtils.isNetworkAvailable(this) && BaseActivity.isActivityAlive(this)) {

            final DownloadDialog downloadDialog =
                    DownloadDialog.newInstance(
                            surah,
                            reciterId,
                            androidx.core.content.ContextCompat.getColor(this, R.color.progress),
                            androidx.core.content.ContextCompat.getColor(this, R.color.white));

            final FragmentManager fragmentManager = getSupportFragmentManager();

            if (!fragmentManager.isStateSaved()) {

                downloadDialog.show(fragmentManager, "downloadAudio");

                // The listener is set after show(); its callbacks recheck activity and fragment
                // state, since they can arrive after the screen has changed.
                downloadDialog.setListener(new DownloadDialog.DownloadListener() {
                    @Override
                    public void onFinished() {
                        if (BaseActivity.isActivityAlive(AlQuranActivity.this) && !fragmentManager.isStateSaved()) {
                            downloadDialog.dismiss();
                            // pendingDownload is true only when the download came from "play from
                            // here", which then plays the range with the stored repeat count.
                            if (pendingDownload) {
                                playAudioRange(surah, ayah, juz, prefs.getRepeatCount());
                            } else {
                                playAyahAudio(surah, ayah, juz);
                            }
                        }
                    }

                    @Override
                    public void onCancelled() {
                        if (!fragmentManager.isStateSaved()) downloadDialog.dismiss();
                        // A cancelled download removes the whole surah folder so a partial set is
                        // never taken for a usable one.
                        File audioDir = audioFiles.getAudioDir(reciterId, surah);
                        if (audioDir.exists()) {
                            FileUtil.deleteRecursive(audioDir);
                        }
                    }

                    @Override
                    public void onFailed() {
                        if (!fragmentManager.isStateSaved()) downloadDialog.dismiss();
                        Toast.makeText(getApplicationContext(), "Terjadi kesalahan", Toast.LENGTH_LONG).show();
                    }
                });

            }

        } else {
            Toast.makeText(this, "Tidak ada koneksi internet!", Toast.LENGTH_SHORT).show();
        }
    }

    // ================= HELPER METHODS FOR AUDIO =================

    private void stopAudio() {
        if (audioBinder != null)
            audioBinder.stopPlayback();
    }

    private void resetPlayerUi() {
        // Uses speedStub, so it must not run before setupListeners has inflated the stubs.
        AppUtils.show(binding.linearContainer);
        speedStub.setVisibility(View.GONE);
        readingPosition.setTitle("wC6H");
        eventBus.post(readingPosition);
    }

    // ================= SETUP =================

    private void setupListeners() {

        // The stubs are assigned and inflated here, so every handler touching pauseStub or
        // speedStub depends on this having run.
        bindAudioService();
        setupTabs();
        setupPlayControls();
        setupSpeedControls();

        binding.secondButton.setOnClickListener(this::onSettingsClick);
        binding.firstButton.setOnClickListener(this::onDrawerButtonClick);
        binding.autoScrollText.setOnClickListener(this::onAutoScrollClick);
        binding.playText.setOnClickListener(this::onResumeClick);
        binding.gotoText.setText(surahMode?"Ke Ayat" : "Ke Rubu'");
        binding.gotoText.setOnClickListener(this::onGotoAyatClick);

        // The first-use dialog shows while the "showFirstUseInfo" flag is true; that flag is not
        // changed here.
        if (prefs.getBoolean("showFirstUseInfo",true) && BaseActivity.isActivityAlive(this)) {
            FragmentManager fm = getSupportFragmentManager();
            if (!fm.isStateSaved()) new FirstUseDialog().show(fm, "oA8UfMg");

        }

    }

    private void setupTabs() {

        String[] juzTitles = { "Juz", "Penanda", "Tajwid" }, surahTitles = { "Surah", "Penanda", "Tajwid" };
        TabFragmentAdapter adapter = new TabFragmentAdapter(this);
        // Surah mode lists surahs and ayah bookmarks; juz mode lists juz parts and juz bookmarks,
        // and both routes end in onChapterSelected.
        if (surahMode) {
            AyahBookmarkFragment ayahBookmarks = new AyahBookmarkFragment();
            PageFragment surahList = PageFragment.newInstance(chapter);
            surahList.setListener(navigationListener);
            ayahBookmarks.setListener(navigationListener);
            adapter.addFragment(surahList);
            adapter.addFragment(ayahBookmarks);
        }
        else {
            JuzBookmarkFragment juzBookmarks = new JuzBookmarkFragment();
            JuzListFragment juzList = new JuzListFragment();
            // Juz list taps report a surah and ayah, which onJuzPartSelected turns into a juz and
            // row first.
            juzList.setListener(this::onJuzPartSelected);
            juzBookmarks.setListener(navigationListener);
            adapter.addFragment(juzList);
            adapter .addFragment(juzBookmarks);

        }

        adapter.addFragment(new FontPreviewFragment());
        ViewPager2 viewPager2 = binding.navigationTabs.viewPager;
        viewPager2.setAdapter(adapter);
        // Reopens the drawer on the last tab stored under "oJR9Lv", which the callback below
        // rewrites on each change.
        viewPager2.setCurrentItem(prefs.getIntValue("oJR9Lv", 0));

        new com.google.android.material.tabs.TabLayoutMediator(binding.navigationTabs.tabLayout, viewPager2,
                (tab, position) -> setTabTitle(surahTitles, juzTitles, tab, position)
        ).attach();

        viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                prefs.setIntValue(
                        "oJR9Lv",
                        viewPager2.getCurrentItem()
                );
            }
        });


    }

    /**
     * Initialised with the instance, before onCreate, so setupTabs can hand it to the fragments.
     */
    private final OnBookmarkSelectedListener navigationListener = this::onChapterSelected;

    private void setupPlayControls() {
        pauseStub = binding.stubOne;
        // setVisibility on an inflated ViewStub is applied to the inflated view, so the stub keeps
        // working as the show and hide handle.
        View view = pauseStub.inflate();
        pauseStub.setVisibility(View.GONE); // initially hidden


        try {
            WindowInsetsHelper.applyInsets(pauseStub, false,true);
        } catch (Exception e) {
            Log.i("LT", "fixLayout Err");
        }
        View settingsButton = view.findViewById(R.id.tombol_ganti_menu);
        View pauseBtn = view.findViewById(R.id.tombol_pause_audio);
        ImageButton togglePlay = view.findViewById(R.id.tombol_play);
        // The tombol_ganti_menu button only hides the pause controls.
        settingsButton.setOnClickListener(this::hideControls);
        pauseBtn.setOnClickListener(v -> onPauseClick(togglePlay, v));
        togglePlay.setOnClickListener(v -> onPlayPauseToggle(togglePlay, v));
    }

    @SuppressLint("SetTextI18n")
    private void setupSpeedControls() {
        speedStub = binding.stubTwo;
        View view = speedStub.inflate();
        speedStub.setVisibility(View.GONE);
        try {
            WindowInsetsHelper.applyInsets(speedStub, false, true);
        } catch (Exception e) {
            Log.i("LT", "fixLayout Err");
        }


        View btnSpeedUp = view.findViewById(R.id.tombol_speed_up);
        View btnSpeedDown = view.findViewById(R.id.tombol_speed_down);
        View btnSpeedReset = view.findViewById(R.id.tombol_speed_reset);

        TextView txtSpeed = view.findViewById(R.id.speed_txt);
        // The label starts from the stored speed, e.g. 5000 reads x 5.0.
        txtSpeed.setText("x " + (10000f- Math.abs(prefs.getScrollSpeed()))/1000f);

        btnSpeedUp.setOnClickListener(v -> onSpeedUp(txtSpeed, v));
        btnSpeedDown.setOnClickListener(v -> onSpeedDown(txtSpeed, v));
        btnSpeedReset.setOnClickListener(this::onSpeedReset);
    }

    private void showAyahMenu(int surah, int ayah, int row, int juz,int rowJuz) {

        // The dialog starts from the stored repeat count; each callback dismisses it only while
        // the state is not saved.
        AyahCounterDialog menuDialog = AyahCounterDialog.newInstance(surah, ayah,prefs.getRepeatCount());
        FragmentManager fm = getSupportFragmentManager();
        if (!fm.isStateSaved()) {
            menuDialog.show(fm, "s7vfRh");
            menuDialog.setCallback(new AyahMenuListener() {
                @Override
                public void onNewFolder() {
                    if (!fm.isStateSaved()) menuDialog.dismiss();
                    IntentLauncher.launchNewFolder(AlQuranActivity.this, surah, ayah , prefs.getString("sM3W","indonesia_old"));
                }

                @Override
                public void onRepeatCount(int times) {
                    prefs.setRepeatCount(times);
                }

                @Override
                public void onBookmark() {
                    if (!fm.isStateSaved()) menuDialog.dismiss();
                    // Mode is stored as 0 for surah and 1 for juz; the "kS1O" post follows the
                    // insert.
                    BookmarkDao.addAyatBookmark(AlQuranActivity.this, surah,ayah, juz, rowJuz, surahMode ? 0 : 1, AppUtils.getTimestamp(), "N");
                    readingPosition.setTitle("kS1O");
                    eventBus.post(readingPosition);

                }

                @Override
                public void onShare() {
                    if (!fm.isStateSaved()) menuDialog.dismiss();
                    String scriptTable = prefs.isIndopakScript() ? "indopak" : "madinah";
                    String [] quranData = QuranQueries.getVerseTexts(AlQuranActivity.this, surah, ayah, scriptTable, prefs.getString("sM3W","indonesia_old"));
                    // Needs at least three texts; e.g. surah 2 ayah 255 ends with "Q.S " plus the
                    // name and " [2] : 255".
                    String export = AppUtils.normalizeArabicMarks(quranData[0]) + "\n\n" + quranData[1]+ "\n\n" + quranData[2] + "\n\nQ.S "+SurahNames.surahNames[surah-1] + " ["+ surah + "] : " + ayah;
                    AppUtils.shareText(AlQuranActivity.this, export);
                }

                @Override
                public void onShareAyat() {
                    if (!fm.isStateSaved()) menuDialog.dismiss();
                    String scriptTable = prefs.isIndopakScript() ? "indopak" : "madinah";
                    String[] quranData = QuranQueries.getVerseTexts(AlQuranActivity.this, surah, ayah, scriptTable, prefs.getString("sM3W", "indonesia_old"));
                    // Only the Arabic and the third text go to the share screen, along with the
                    // script choice.
                    IntentLauncher.launchShareAyat(AlQuranActivity.this, surah, ayah, quranData[0], quranData[2], prefs.isIndopakScript());
                }

                @Override
                public void onPlayFromHere() {
                    if (!fm.isStateSaved()) menuDialog.dismiss();
                    readingPosition.setTitle("rW2P");
                    readingPosition.setAyah(ayah);
                    readingPosition.setJuz(row + 1);

                    // Set before playback so that, if the folder is missing, the finished download
                    // plays this range rather than a single recitation.
                    pendingDownload = true;
                    eventBus.post(readingPosition);
                    stopAudio();

                    // row is passed as the juz argument, which playAudioRange uses only for the
                    // download fallback.
                    playAudioRange(surah, ayah, row, prefs.getRepeatCount());
                }

            });
        }
    }


}
