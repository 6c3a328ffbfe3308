/*
 * Drives the reader activity end to end in Robolectric against the sample data installed on first
 * start. launch() waits for the first-start activity to hand off, switches the first-use info off
 * and lets IntentLauncher.launchAlQuran build the intent. It then starts AlQuranActivity from that
 * intent and idles until a resumed ReaderFragment has a verse adapter. Tests then work the
 * ViewPager of surah or juz pages, the drawer's tabs, bookmarks, the go-to dialog, auto-scroll,
 * popups and the tafsir actions, reading rows of the current page after a forced 1080-wide layout.
 * Because the main looper is paused, each step is followed by idle(), which idles, sleeps briefly
 * and idles again to catch results posted back from other threads.
 */
package com.pro.hafiz.alquran.reader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.pro.hafiz.alquran.DatabaseActivity;
import com.pro.hafiz.alquran.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;

import app.bookmark.BookmarkDao;
import app.media.AppUtils;
import app.media.PreferenceStore;
import app.media.ReadingPosition;
import app.quran.dialog.GotoAyatDialog;
import app.quran.reader.IntentLauncher;
import app.quran.reader.ReaderFragment;

/**
 * The reader, started the way the app starts it (IntentLauncher.launchAlQuran) after the first
 * start has installed the databases.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class AlQuranActivityTest {

    /**
     * The application context backs the preference store, the bookmark store and the string
     * lookups.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void surahModeListsTheVersesOfTheSurahAtTheAskedAyah() throws Exception {
        AlQuranActivity reader = launch(2, 3, true);

        ViewPager pager = reader.findViewById(R.id.mainViewPager);
        assertEquals(114, pager.getAdapter().getCount());
        // Pages run in reverse: surah 2 sits at item 112, which is 114 − 2, and surah 1 sits at
        // item 113.
        assertEquals(112, pager.getCurrentItem());
        assertEquals("2. " + app.quran.SurahNames.names[1], pager.getAdapter().getPageTitle(112).toString());
        RecyclerView list = verses(reader);
        // Five rows, because the sample holds only al-Baqarah 1-5.
        assertEquals(5, list.getAdapter().getItemCount());
        TextView arabic = row(list, 0).findViewById(R.id.tv_arabic);
        assertTrue(arabic.getText().length() > 0);
        TextView translation = row(list, 0).findViewById(R.id.tv_translate);
        assertTrue(translation.getText().toString().startsWith("Alif"));
        assertEquals("Juz 1", ((TextView) reader.findViewById(R.id.headerTitle)).getText().toString());
    }

    @Test
    public void juzModeListsTheVersesOfTheJuz() throws Exception {
        AlQuranActivity reader = launch(1, 1, false);

        ViewPager pager = reader.findViewById(R.id.mainViewPager);
        assertEquals(30, pager.getAdapter().getCount());
        // In juz mode the order is also reversed: juz 1 is item 29, which is 30 − 1.
        assertEquals(29, pager.getCurrentItem());
        RecyclerView list = verses(reader);
        // the sample holds al-Fatihah and al-Baqarah 1-5 in juz 1
        assertEquals(12, list.getAdapter().getItemCount());
        assertEquals("1. " + app.quran.SurahNames.surahNames[0], ((TextView) reader.findViewById(R.id.headerTitle)).getText().toString());
    }


    @Test
    public void drawerPickMovesTheReaderWhenTheDrawerCloses() throws Exception {
        AlQuranActivity reader = launch(2, 1, true);
        com.google.android.material.tabs.TabLayout tabs = reader.findViewById(R.id.tabLayout);
        assertEquals(3, tabs.getTabCount());
        assertEquals("Surah", tabs.getTabAt(0).getText().toString());

        reader.findViewById(R.id.firstButton).performClick();
        idle();
        app.quran.adapter.PageFragment surahList = null;
        for (Fragment f : reader.getSupportFragmentManager().getFragments())
            if (f instanceof app.quran.adapter.PageFragment) surahList = (app.quran.adapter.PageFragment) f;
        assertNotNull(surahList);
        RecyclerView surahs = (RecyclerView) surahList.getView();
        ((androidx.recyclerview.widget.LinearLayoutManager) surahs.getLayoutManager()).scrollToPositionWithOffset(0, 0);
        layOut(surahs, 1920);
        // The row is tapped first, and its "5" text is then found and clicked through its nearest
        // clickable ancestor.
        row(surahs, 0).performClick();
        clickText(row(surahs, 0), "5");
        // No real drawer runs here, so the close callback is called directly.
        reader.onDrawerClosed(reader.findViewById(R.id.navigationTabs));
        idle();

        ViewPager pager = reader.findViewById(R.id.mainViewPager);
        // Item 113 is surah 1, following the reverse order: 114 − 1.
        assertEquals(113, pager.getCurrentItem());
        RecyclerView list = verses(reader);
        assertEquals(7, list.getAdapter().getItemCount());
        ReaderFragment page = (ReaderFragment) pageFragment(reader);
        // The chosen ayah, 5, reaches the page as the first element of its "mJ4N" argument array.
        assertEquals(5, page.getArguments().getIntArray("mJ4N")[0]);
    }

    @Test
    public void topBarTabStripSectionHeadersAndTajwidTabShow() throws Exception {
        AlQuranActivity reader = launch(112, 1, true);
        // the auto-scroll and play words can be seen and tapped
        for (int id : new int[]{R.id.headerSubtitle, R.id.headerDate})
            assertTrue(reader.findViewById(id).getWidth() > 0);
        // the surah names of the strip stand on the app bar's colour
        assertEquals(context.getColor(R.color.colorPrimary),
                ((android.graphics.drawable.ColorDrawable) reader.findViewById(R.id.pagerTabStrip).getBackground()).getColor());
        // each header is measured once by SectionHeaderDecoration, before its title is set
        RecyclerView list = verses(reader);
        // Each pair is a header layout and the text view inside it that must get a positive width.
        int[][] headers = {{R.layout.composer_header_ayat, R.id.text_surah}, {R.layout.composer_header_surah, R.id.txt_juz},
                {R.layout.composer_header_big_small, R.id.text_increment}, {R.layout.composer_header_juz, R.id.txt_juz_header}};
        for (int[] header : headers) {
            android.view.View view = android.view.LayoutInflater.from(reader).inflate(header[0], list, false);
            // An exact width with an unspecified height: the text views have no text yet, so any
            // width they get comes from the layout itself.
            view.measure(android.view.View.MeasureSpec.makeMeasureSpec(list.getWidth(), android.view.View.MeasureSpec.EXACTLY),
                    android.view.View.MeasureSpec.makeMeasureSpec(0, android.view.View.MeasureSpec.UNSPECIFIED));
            assertTrue(view.findViewById(header[1]).getMeasuredWidth() > 0);
        }

        reader.findViewById(R.id.firstButton).performClick();
        ((com.google.android.material.tabs.TabLayout) reader.findViewById(R.id.tabLayout)).getTabAt(2).select();
        idle();
        // The empty default makes the assertion fail plainly if no FontPreviewFragment is found.
        String legend = "";
        for (Fragment f : reader.getSupportFragmentManager().getFragments())
            if (f instanceof app.quran.adapter.FontPreviewFragment) legend = texts(f.getView());
        assertTrue(legend.startsWith("Ghunnah"));
    }

    @Test
    public void centredTextStaysCentred() throws Exception {
        // Saved before launch so the setting is in place when the rows bind.
        new PreferenceStore(context).setVerseTextAlignment(android.view.View.TEXT_ALIGNMENT_CENTER);
        RecyclerView list = verses(launch(112, 1, true));
        assertEquals(android.view.View.TEXT_ALIGNMENT_CENTER, row(list, 0).findViewById(R.id.tv_translate).getTextAlignment());
    }

    @Test
    public void juzModeDrawerHasTheJuzTabs() throws Exception {
        AlQuranActivity reader = launch(1, 1, false);
        com.google.android.material.tabs.TabLayout tabs = reader.findViewById(R.id.tabLayout);
        assertEquals("Juz", tabs.getTabAt(0).getText().toString());
        assertEquals("Penanda", tabs.getTabAt(1).getText().toString());
        assertEquals("Tajwid", tabs.getTabAt(2).getText().toString());
    }

    @Test
    public void deletingAJuzGroupKeepsTheSurahBookmarksInThatJuz() throws Exception {
        AlQuranActivity reader = launch(1, 1, false);
        BookmarkDao.addAyatBookmark(context, 1, 2, 1, 1, 1, AppUtils.getTimestamp(), "N");
        BookmarkDao.addAyatBookmark(context, 1, 3, 1, 2, 0, AppUtils.getTimestamp(), "N");
        android.widget.ExpandableListView list = reloadedBookmarks(reader, app.quran.adapter.JuzBookmarkFragment.class);
        assertNotNull(list);

        // long press on the "Juz 1" group, then the dialog's delete
        list.getOnItemLongClickListener().onItemLongClick(list, null, 0, 0);
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.quadText3).performClick();

        java.util.List<app.data.VerseDetail> left = BookmarkDao.getAyatBookmarks(context);
        assertEquals(1, left.size());
        assertEquals(3, left.get(0).getVerse());
    }

    @Test
    public void ayahBookmarksReloadEmptiesTheListWhenStorageHasNone() throws Exception {
        AlQuranActivity reader = launch(2, 1, true);
        BookmarkDao.addAyatBookmark(context, 2, 3, 1, 1, 0, AppUtils.getTimestamp(), "N");
        android.widget.ExpandableListView list = reloadedBookmarks(reader, app.quran.adapter.AyahBookmarkFragment.class);
        assertEquals(1, list.getExpandableListAdapter().getGroupCount());

        // deleted elsewhere, then a reload
        BookmarkDao.deleteAyatBookmark(context, 2, 3, 0);
        assertEquals(0, reloadedBookmarks(reader, app.quran.adapter.AyahBookmarkFragment.class).getExpandableListAdapter().getGroupCount());
    }

    /** Opens the drawer's bookmarks tab, posts the bookmarks' reload event and returns the list of the given tab. */
    private android.widget.ExpandableListView reloadedBookmarks(AlQuranActivity reader, Class<? extends Fragment> tab) throws InterruptedException {
        // A ReadingPosition titled "kS1O" is the event the bookmark tabs reload on. It is posted
        // only after tab 1 has been selected and idled, so the bookmark fragments already exist
        // when it arrives.
        ReadingPosition reload = new ReadingPosition();
        reload.setTitle("kS1O");
        reader.findViewById(R.id.firstButton).performClick();
        ((com.google.android.material.tabs.TabLayout) reader.findViewById(R.id.tabLayout)).getTabAt(1).select();
        idle();
        org.greenrobot.eventbus.EventBus.getDefault().post(reload);
        idle();
        android.widget.ExpandableListView list = null;
        // If more than one fragment matches, the last one wins; if none matches, the result is
        // null.
        for (Fragment f : reader.getSupportFragmentManager().getFragments())
            if (tab.isInstance(f)) list = (android.widget.ExpandableListView) f.getView();
        return list;
    }

    @Test
    public void juzModeDrawerPickOpensThatJuz() throws Exception {
        AlQuranActivity reader = launch(1, 1, false);
        reader.findViewById(R.id.firstButton).performClick();
        idle();
        android.widget.ExpandableListView juzList = null;
        for (Fragment f : reader.getSupportFragmentManager().getFragments())
            if (f instanceof app.quran.adapter.JuzListFragment) juzList = (android.widget.ExpandableListView) f.getView();
        assertNotNull(juzList);
        // With group 2 expanded, flat position 3 is the first child after groups 0-2, which is
        // rub' 1 of juz 3.
        juzList.expandGroup(2);
        // rub' 1 of juz 3 (al-Baqarah 253): groups 1-3, then the children of the open group
        juzList.performItemClick(null, 3, 0);
        reader.onDrawerClosed(reader.findViewById(R.id.navigationTabs));
        idle();

        // Item 27 is juz 3: 30 − 3.
        assertEquals(27, ((ViewPager) reader.findViewById(R.id.mainViewPager)).getCurrentItem());
    }

    @Test
    public void gotoAyatScrollsThereAndMarksIt() throws Exception {
        AlQuranActivity reader = launch(1, 1, true);
        TextView gotoButton = reader.findViewById(R.id.headerCount);
        assertEquals("Ke Ayat", gotoButton.getText().toString());
        // taps within a second of the last one are ignored
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        gotoButton.performClick();
        idle();
        GotoAyatDialog dialog = (GotoAyatDialog) reader.getSupportFragmentManager().findFragmentByTag("fragment_goto_ayat");
        android.widget.ListView choices = dialog.getView().findViewById(R.id.goto_list);
        // Seven choices, one for each verse of al-Fatihah.
        assertEquals(7, choices.getAdapter().getCount());
        choices.performItemClick(null, 3, 3);
        idle();

        // Any of the three states is accepted, because the dismissal may still be pending.
        assertTrue(dialog.isRemoving() || dialog.getDialog() == null || !dialog.getDialog().isShowing());
        RecyclerView list = verses(reader);
        // The picked row gets the bookmark-style highlight, while its neighbour keeps the plain
        // selected background.
        assertEquals(R.drawable.bg_rv_composer_selected_bookmark,
                shadowOf(row(list, 3).findViewById(R.id.recycler_layout).getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.bg_rv_composer_selected,
                shadowOf(row(list, 2).findViewById(R.id.recycler_layout).getBackground()).getCreatedFromResId());
    }

    @Test
    public void gotoRubuOutsideTheDataMarksNothing() throws Exception {
        AlQuranActivity reader = launch(1, 1, false);
        TextView gotoButton = reader.findViewById(R.id.headerCount);
        assertEquals("Ke Rubu'", gotoButton.getText().toString());
        // taps within a second of the last one are ignored
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        gotoButton.performClick();
        idle();
        GotoAyatDialog dialog = (GotoAyatDialog) reader.getSupportFragmentManager().findFragmentByTag("fragment_goto_ayat");
        android.widget.ListView choices = dialog.getView().findViewById(R.id.goto_list);
        // In juz mode the dialog lists eight rubu' choices instead of verses.
        assertEquals(8, choices.getAdapter().getCount());
        // rubu' 2 of juz 1 starts at al-Baqarah 26, which the sample does not hold
        choices.performItemClick(null, 1, 1);
        idle();

        RecyclerView list = verses(reader);
        // Since the target verse is not loaded, none of the first three rows gets the bookmark
        // highlight.
        for (int i = 0; i < 3; i++)
            assertEquals(R.drawable.bg_rv_composer_selected,
                    shadowOf(row(list, i).findViewById(R.id.recycler_layout).getBackground()).getCreatedFromResId());
    }

    @Test
    public void autoScrollStartsChangesSpeedAndStops() throws Exception {
        AlQuranActivity reader = launch(1, 1, true);
        RecyclerView list = verses(reader);
        // A height of 300 is shorter than the content, which leaves room for the list to scroll.
        layOut(list, 300);
        int top = list.computeVerticalScrollOffset();
        reader.findViewById(R.id.headerSubtitle).performClick();
        // Three seconds of looper time let the scroll callbacks run.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));

        TextView speed = reader.findViewById(R.id.speed_txt);
        assertEquals(android.view.View.VISIBLE, ((android.view.View) speed.getParent()).getVisibility());
        assertEquals(android.view.View.INVISIBLE, reader.findViewById(R.id.linearContainer).getVisibility());
        assertTrue("the list scrolls", list.computeVerticalScrollOffset() > top);

        // Two presses of the down button show "x 2.0", and one press of the up button returns to
        // "x 1.0", which the store keeps as 9000.
        reader.findViewById(R.id.tombol_speed_down).performClick();
        reader.findViewById(R.id.tombol_speed_down).performClick();
        assertEquals("x 2.0", speed.getText().toString());
        reader.findViewById(R.id.tombol_speed_up).performClick();
        assertEquals("x 1.0", speed.getText().toString());
        assertEquals(9000f, new PreferenceStore(context).getScrollSpeed(), 0.1f);

        // The reset stops scrolling: after three more seconds the offset is unchanged, the list is
        // idle and the controls swap back.
        reader.findViewById(R.id.tombol_speed_reset).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        int stopped = list.computeVerticalScrollOffset();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
        assertEquals(stopped, list.computeVerticalScrollOffset());
        assertEquals(RecyclerView.SCROLL_STATE_IDLE, list.getScrollState());
        assertEquals(android.view.View.GONE, ((android.view.View) speed.getParent()).getVisibility());
        assertEquals(android.view.View.VISIBLE, reader.findViewById(R.id.linearContainer).getVisibility());
    }

    @Test
    public void tapOnTheArabicOpensTheWordCards() throws Exception {
        AlQuranActivity reader = launch(1, 1, true);
        RecyclerView list = verses(reader);
        // Row 1 is al-Fatihah 2, whose Arabic tap opens the panel of word cards.
        row(list, 1).findViewById(R.id.tv_arabic).performClick();
        idle();

        com.pro.hafiz.alquran.customviews.ExpandableLayout panel = row(list, 1).findViewById(R.id.expandable_tafsir);
        assertTrue(panel.isExpanded());
        android.view.ViewGroup cards = (android.view.ViewGroup) panel.getChildAt(0);
        // al-Fatihah 2 has four words in quran_kata
        assertEquals(4, cards.getChildCount());
        assertTrue(texts(cards).contains("segala puji"));
    }

    @Test
    public void wordCardsOfAVerseWithoutWordsStayEmpty() throws Exception {
        // al-Baqarah 1 (alif lam mim) has no rows in quran_kata
        AlQuranActivity reader = launch(2, 1, true);
        RecyclerView list = verses(reader);
        row(list, 0).findViewById(R.id.tv_arabic).performClick();
        idle();

        com.pro.hafiz.alquran.customviews.ExpandableLayout panel = row(list, 0).findViewById(R.id.expandable_tafsir);
        assertTrue(panel.isExpanded());
        // The panel still expands but holds no cards.
        assertEquals(0, ((android.view.ViewGroup) panel.getChildAt(0)).getChildCount());
    }

    @Test
    public void tooltipsShowRubuInfoAndHints() throws Exception {
        AlQuranActivity reader = launch(1, 1, true);
        RecyclerView list = verses(reader);

        // Each tap opens a new popup. The number's popup shows rubu' info, while the translation
        // and harakat popups show fixed hint strings.
        row(list, 0).findViewById(R.id.text_number).performClick();
        idle();
        android.widget.PopupWindow rubu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull(rubu);
        assertTrue(rubu.isShowing());
        String info = texts((android.view.ViewGroup) rubu.getContentView());
        assertTrue(info, info.length() > 0);

        row(list, 0).findViewById(R.id.tv_translate).performClick();
        idle();
        android.widget.PopupWindow note = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The second popup must be a different window from the first, and still showing.
        assertTrue(note != rubu && note.isShowing());
        assertEquals(reader.getString(R.string.berbagi_ruku_detail), texts((android.view.ViewGroup) note.getContentView()));

        row(list, 0).findViewById(R.id.tv_harakat).performClick();
        idle();
        android.widget.PopupWindow audio = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertEquals(reader.getString(R.string.adrdeeri_ruku_detail), texts((android.view.ViewGroup) audio.getContentView()));
    }

    @Test
    public void ibnuKatsirOpensTheTafsirScreenAtTheVerse() throws Exception {
        AlQuranActivity reader = launch(1, 1, true);
        RecyclerView list = verses(reader);
        // a tap while the rows rebind after the highlight moved (kF5A) is dropped
        android.view.View study = row(list, 2).findViewById(R.id.ib_study);
        ReadingPosition mark = new ReadingPosition();
        mark.setTitle("kF5A");
        // With the event posted and the view clicked before any idle, no activity may have started
        // yet.
        mark.setJuz(0);
        org.greenrobot.eventbus.EventBus.getDefault().post(mark);
        study.performClick();
        assertEquals(null, shadowOf(reader).getNextStartedActivity());
        idle();
        // After the rebind the list is laid out again, and row 2 is looked up afresh before it is
        // tapped.
        layOut(list, 1920);
        row(list, 2).findViewById(R.id.ib_study).performClick();
        idle();

        Intent tafsir = shadowOf(reader).getNextStartedActivity();
        assertEquals(com.pro.hafiz.alquran.tafsir.TafsirActivity.class.getName(), tafsir.getComponent().getClassName());
        assertEquals(1, tafsir.getIntExtra("jP8W", 0));
        assertEquals(3, tafsir.getIntExtra("yU6E", 0));
        assertTrue(tafsir.getBooleanExtra("hN6S", false));
    }

    @Test
    public void jalalaynOpensUnderTheVerse() throws Exception {
        AlQuranActivity reader = launch(1, 1, true);
        // Set after launch; the click that follows reads this choice and opens the note under the
        // verse instead of a screen.
        new PreferenceStore(context).setString("uuD6T", "Tafsir Jalalayn");
        RecyclerView list = verses(reader);
        row(list, 0).findViewById(R.id.ib_study).performClick();
        idle();

        assertEquals(null, shadowOf(reader).getNextStartedActivity());
        com.pro.hafiz.alquran.customviews.ExpandableLayout note = row(list, 0).findViewById(R.id.expandable_note);
        assertTrue(note.isExpanded());
        assertTrue(texts(note).contains("luasnya rahmat Allah"));
    }

    @Test
    public void playOnAPageWithoutVersesSavesNoPosition() throws Exception {
        // Al-Imran is not in the sample, so its page has no verse to save before playing
        AlQuranActivity reader = launch(3, 1, true);
        // The play tap on a page with no verses must not lead EventBus to log an error.
        reader.findViewById(R.id.headerDate).performClick();
        idle();
        for (org.robolectric.shadows.ShadowLog.LogItem item : org.robolectric.shadows.ShadowLog.getLogsForTag("EventBus"))
            assertTrue(item.msg, item.type < android.util.Log.ERROR);
        // With 1 as the default, the check passes both when nothing was stored and when 1 was
        // stored.
        assertEquals(1, new PreferenceStore(context).getIntValue("eO0B", 1));
    }

    @Test
    public void backLeavesTheReader() throws Exception {
        AlQuranActivity reader = launch(1, 1, true);
        // Back must finish the reader; the saved playback state then reads "Playing" instead of
        // the "Pause" set here.
        new PreferenceStore(context).setPlaybackState("Pause");
        reader.getOnBackPressedDispatcher().onBackPressed();

        assertTrue(reader.isFinishing());
        assertEquals("Playing", new PreferenceStore(context).getPlaybackState());
    }

    // ---------------------------------------------------------------- helpers

    private AlQuranActivity launch(int surah, int ayah, boolean surahMode) throws InterruptedException {
        DatabaseActivity first = Robolectric.buildActivity(DatabaseActivity.class).setup().get();
        Intent next = null;
        // Up to 200 rounds of 50 ms. Unlike the search test's setup, this loop asserts that the
        // hand-off happened.
        for (int i = 0; i < 200 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(first).getNextStartedActivity();
            if (next == null) Thread.sleep(50);
        }
        assertNotNull("first start did not finish", next);
        // Saved before the reader starts so the first-use info stays hidden.
        new PreferenceStore(context).setBoolean("showFirstUseInfo", false);

        // The launcher is called from the first-start activity, so the intent it builds is
        // recorded on that activity's shadow and can be reused here.
        IntentLauncher.launchAlQuran(first, surah, ayah, surahMode);
        Intent intent = shadowOf(first).getNextStartedActivity();
        assertEquals(AlQuranActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<AlQuranActivity> controller = Robolectric.buildActivity(AlQuranActivity.class, intent).setup();
        AlQuranActivity reader = controller.get();
        // Up to 100 rounds of idle(), each with a 30 ms sleep, until a page has its verses. It
        // returns even if none has loaded, and verses() then asserts.
        for (int i = 0; i < 100 && currentPage(reader) == null; i++) idle();
        return reader;
    }

    private static void idle() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();
        // The sleep gives work on other threads time to post back, and the second idle runs what
        // it posted.
        Thread.sleep(30);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The resumed ReaderFragment's verse list, once its verses have loaded. */
    private static RecyclerView currentPage(AlQuranActivity reader) {
        for (Fragment f : reader.getSupportFragmentManager().getFragments()) {
            // The ViewPager keeps neighbouring pages created; only the shown page is resumed, and
            // its adapter arrives once its verses have loaded.
            if (f instanceof ReaderFragment && f.isResumed() && f.getView() != null) {
                RecyclerView list = (RecyclerView) f.getView();
                if (list.getAdapter() != null) return list;
            }
        }
        return null;
    }

    private static RecyclerView verses(AlQuranActivity reader) {
        RecyclerView list = currentPage(reader);
        assertNotNull("no verse page loaded", list);
        // A forced layout makes the visible rows exist before tests read them.
        layOut(list, 1920);
        return list;
    }


    private static Fragment pageFragment(AlQuranActivity reader) {
        // Unlike currentPage, this does not wait for an adapter.
        for (Fragment f : reader.getSupportFragmentManager().getFragments())
            if (f instanceof ReaderFragment && f.isResumed()) return f;
        return null;
    }

    /** All the text of a view tree, joined. */
    private static String texts(android.view.View v) {
        // A TextView ends the recursion with its own text; any other ViewGroup joins its
        // children's text in order.
        if (v instanceof TextView) return ((TextView) v).getText().toString();
        StringBuilder all = new StringBuilder();
        if (v instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++)
                all.append(texts(((android.view.ViewGroup) v).getChildAt(i)));
        return all.toString();
    }

    /** Clicks the clickable view that holds the text. */
    private static void clickText(android.view.View root, String text) {
        java.util.ArrayList<android.view.View> found = new java.util.ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches case-insensitive substrings, so the loop below keeps only
        // exact matches.
        root.findViewsWithText(found, text, android.view.View.FIND_VIEWS_WITH_TEXT);
        for (android.view.View v : found) {
            if (!((TextView) v).getText().toString().equals(text)) continue;
            // Walks up from the text view until a view with click listeners is found, stopping
            // once the parent is no longer a View.
            for (android.view.View p = v; p != null; p = p.getParent() instanceof android.view.View ? (android.view.View) p.getParent() : null)
                if (p.hasOnClickListeners()) { p.performClick(); return; }
        }
        throw new AssertionError("no clickable " + text);
    }

    private static void layOut(RecyclerView list, int height) {
        // A fixed 1080-pixel width with the given height; measure, then layout, then idle so
        // posted binding work runs.
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(height, android.view.View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, height);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static android.view.View row(RecyclerView list, int position) {
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position + " not laid out", holder);
        return holder.itemView;
    }
}
