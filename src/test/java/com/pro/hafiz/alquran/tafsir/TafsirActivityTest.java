/*
 * Runs the tafsir reader on sample databases installed before each test, starting it with the
 * intents the app builds. Pages and drawer lists load on background workers, so the helpers mix
 * looper time with short real sleeps: waitUntil polls for about six seconds, idleFor steps the
 * looper in 20 ms slices, and settle steps the drawer animation. row() and background() find the
 * TafsirListFragment whose "yU6E" argument matches the current page, and current() finds a drawer
 * tab fragment by the "f" plus item id tag that ViewPager2's FragmentStateAdapter gives it.
 * Reading dates are read straight from progress_tafsir.db and bookmarks counted in data_user.db.
 */
package com.pro.hafiz.alquran.tafsir;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.pro.hafiz.alquran.AssetDatabases;
import com.pro.hafiz.alquran.R;
import com.pro.hafiz.alquran.customviews.ExpandableLayout;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.media.PreferenceStore;
import app.media.ReadingPosition;
import app.tafsir.TafsirListFragment;
import prompt.ReadingPositionDialog;

/**
 * The tafsir reader, started as the app starts it: from the main-screen menu (no extras) or through
 * IntentLauncher.launchTafsir (extras hN6S, jP8W = surah, yU6E = ayah), on the sample databases.
 */
@RunWith(RobolectricTestRunner.class)
public class TafsirActivityTest {

    /**
     * The application context, whose database folder and preferences the activity uses too, so
     * direct SQL here reaches the same files.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    private PreferenceStore prefs;
    /**
     * Replaced on every start(), so the helpers act on the most recently started activity.
     */
    private TafsirActivity activity;

    @Before
    public void installDatabases() throws Exception {
        // Copies the three sample databases in before each test.
        AssetDatabases.install(context, "alquran_database.db", "data_user.db", "tambahan_tafsir.db");
        prefs = new PreferenceStore(context);
    }

    @Test
    public void pagesOpenAtTheAskedAyahInModeOne() {
        // Font size 21 is stored before start and checked below as 21 sp converted to pixels.
        prefs.setIntValue("qV5A", 21);
        start(launchTafsir(1, 2));

        ViewPager pager = activity.findViewById(R.id.viewpager);
        // Surah 1 has 7 ayahs in the sample data, one page each; ayah 2 opens as page 1.
        assertEquals(7, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
        assertEquals("1. Al-Fatihah", this.<TextView>view(R.id.title_textview).getText().toString());
        // The title strip's background is asserted as a ColorDrawable with colorPrimary.
        assertEquals(context.getColor(R.color.colorPrimary), ((ColorDrawable) view(R.id.pager_titles).getBackground()).getColor());
        View row = row();
        assertTrue(text(row, R.id.surahTitle).contains("اَلْحَمْدُ لِلّٰهِ"));
        assertEquals("Segala puji bagi Allah, Tuhan semesta alam.", text(row, R.id.fifthLinkText));
        assertTrue(text(row, R.id.sixthLinkText).contains("adalah pujian dengan lisan"));
        // getTextSize returns pixels, so 21 sp is expected as 21 × scaledDensity, within 0.01.
        assertEquals(21 * context.getResources().getDisplayMetrics().scaledDensity,
                ((TextView) row.findViewById(R.id.sixthLinkText)).getTextSize(), 0.01f);
        assertEquals(ContextCompat.getColor(context, R.color.tafsir_background_style1), background());
        // the row spans the page, so the commentary has room to show
        assertEquals(((View) row.getParent()).getWidth(), row.getWidth());
        assertTrue(row.findViewById(R.id.sixthLinkText).getWidth() > 0);

        // every sample verse has its commentary
        start(launchTafsir(2, 3));
        // The second start replaces the activity, so row() searches the new one.
        assertTrue(text(row(), R.id.sixthLinkText).contains("Beriman kepada yang gaib"));
    }

    @Test
    public void modeTwoHasTheSecondBackground() {
        prefs.setIntValue("pB4A", 2);
        start(launchTafsir(112, 1));
        // The call waits until the page's list is built, so background() finds a fragment with a
        // view.
        row();
        assertEquals(ContextCompat.getColor(context, R.color.tafsir_background_style2), background());
    }

    @Test
    public void menuOpensAtTheLastRead() {
        // The last-read position is stored first; a plain intent with no extras opens there, and
        // ayah 3 is page 2.
        prefs.setTafsirSurah(112);
        prefs.setTafsirAyah(3);
        start(new Intent(context, TafsirActivity.class));
        ViewPager pager = activity.findViewById(R.id.viewpager);
        assertEquals("112. Al-Ikhlas", this.<TextView>view(R.id.title_textview).getText().toString());
        assertEquals(2, pager.getCurrentItem());
    }

    @Test
    public void savedMarkWhenChosenElseTheFirstAyah() {
        // With "kR3N" true and no mark saved, the reader falls back to the first ayah of surah 1.
        prefs.setBoolean("kR3N", true);
        start(new Intent(context, TafsirActivity.class));
        assertEquals(0, this.<ViewPager>view(R.id.viewpager).getCurrentItem());
        assertEquals("1. Al-Fatihah", this.<TextView>view(R.id.title_textview).getText().toString());

        // The mark 2:4 is saved under "eB8L" and "yI5Z", so the reader opens Al-Baqarah at page 3.
        prefs.saveIntMap(new String[]{"eB8L", "yI5Z"}, new int[]{2, 4});
        start(new Intent(context, TafsirActivity.class));
        assertEquals(3, this.<ViewPager>view(R.id.viewpager).getCurrentItem());
        assertEquals("2. Al-Baqarah", this.<TextView>view(R.id.title_textview).getText().toString());
    }

    @Test
    public void pageChangeSavesTheReadingPosition() {
        start(launchTafsir(1, 1));
        // Page 4 is ayah 5; a worker writes its read date, so the wait checks the database rather
        // than only running the looper.
        this.<ViewPager>view(R.id.viewpager).setCurrentItem(4);
        waitUntil(() -> readDate(1, 5) != null);
        assertEquals(1, prefs.getTafsirSurah());
        assertEquals(5, prefs.getTafsirAyah());
        // Only the page that was shown gets a date; ayah 6 was never shown.
        assertNull(readDate(1, 6));
    }

    @Test
    public void labelExpandsToItsNote() {
        start(launchTafsir(1, 1));
        View row = row();
        assertEquals("Keutamaan Basmalah", text(row, R.id.firstLabel));
        assertEquals(View.GONE, row.findViewById(R.id.thirdLabel).getVisibility());

        // Clicking the second label expands secondExpandable and fills secondLinkText with that
        // label's note.
        row.findViewById(R.id.secondLabel).performClick();
        assertTrue(((ExpandableLayout) row.findViewById(R.id.secondExpandable)).isExpanded());
        assertTrue(text(row, R.id.secondLinkText).startsWith("Dianjurkan membaca basmalah"));
    }

    @Test
    public void labelWithoutNoteOpensEmpty() {
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(context.getDatabasePath("tambahan_tafsir.db").getPath(), null, 0)) {
            // Removes the note for that label, so the label still expands but shows empty text.
            db.execSQL("DELETE FROM tambahan_tafsir WHERE label = 'Makna Takwa'");
        }
        start(launchTafsir(2, 2));
        View row = row();
        row.findViewById(R.id.firstLabel).performClick();
        assertTrue(((ExpandableLayout) row.findViewById(R.id.firstExpandable)).isExpanded());
        assertEquals("", text(row, R.id.firstLinkText));
    }

    @Test
    public void verseLinkOpensTheVerse() {
        start(launchTafsir(1, 1));
        TextView commentary = row().findViewById(R.id.sixthLinkText);
        // Links are added to the commentary after it is shown, so the test waits for a
        // ClickableSpan that covers exactly "[1:3]".
        waitUntil(() -> link(commentary, "[1:3]") != null);
        // The span's onClick is called directly, since a click on the TextView would not reach a
        // particular span.
        link(commentary, "[1:3]").onClick(commentary);
        idle();

        // The span opens a dialog tagged "Wri7i90YjQs" that shows the translation of verse 1:3.
        ReadingPositionDialog dialog = (ReadingPositionDialog) activity.getSupportFragmentManager().findFragmentByTag("Wri7i90YjQs");
        assertNotNull(dialog);
        assertEquals("Maha Pemurah lagi Maha Penyayang.", text(dialog.requireView(), R.id.third_text));
    }

    @Test
    public void fabMenuSavesABookmarkAndJumps() {
        prefs.setIntValue("dN6P", 1);
        start(launchTafsir(1, 3));
        // 800 ms of stepped time lets the drawer tab fragments and their bookmark loads finish
        // before the list is read.
        idleFor(800);
        ExpandableListView bookmarks = bookmarkList(1);
        // With no bookmarks the list has no adapter yet.
        assertNull(bookmarks.getExpandableListAdapter());

        view(R.id.fab_tertiary).performClick();
        assertEquals(View.VISIBLE, view(R.id.sheet_first).getVisibility());
        assertEquals(View.VISIBLE, view(R.id.overlay).getVisibility());
        // sheet_first saves a bookmark at the current ayah: 3 ends up under "yI5Z" and the
        // drawer's list gets one group for Al-Fatihah.
        view(R.id.sheet_first).performClick();
        idleFor(500);
        assertEquals("Penanda berhasil dibuat", ShadowToast.getTextOfLatestToast());
        assertEquals(3, prefs.getIntValue("yI5Z", 0));
        assertEquals(1, bookmarks.getExpandableListAdapter().getGroupCount());
        assertEquals("1. Al-Fatihah", bookmarks.getExpandableListAdapter().getGroup(0));
        assertEquals(View.GONE, view(R.id.overlay).getVisibility());

        view(R.id.fab_tertiary).performClick();
        // sheet_second opens the picker tagged "fiS4".
        view(R.id.sheet_second).performClick();
        idle();
        DialogFragment picker = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("fiS4");
        assertNotNull(picker);
        // the picker's surah tab: open Al-Ikhlas, pick ayah 2
        RecyclerView surahs = first(picker.requireView(), RecyclerView.class);
        surahs.scrollToPosition(111);
        idle();
        // The first click opens the surah row to show its ayah numbers, and clickText then clicks
        // "2" inside it.
        surahs.findViewHolderForAdapterPosition(111).itemView.performClick();
        idle();
        clickText(surahs.findViewHolderForAdapterPosition(111).itemView, "2");
        idle();
        assertEquals("112. Al-Ikhlas", this.<TextView>view(R.id.title_textview).getText().toString());
        // Ayah 2 is page 1, and choosing it dismisses the picker.
        assertEquals(1, this.<ViewPager>view(R.id.viewpager).getCurrentItem());
        assertFalse(picker.isAdded());

        view(R.id.fab_tertiary).performClick();
        // Back while the menu is open closes the overlay instead of finishing the reader.
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(View.GONE, view(R.id.overlay).getVisibility());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void drawerListsSurahsBookmarksAndReadingDates() {
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(context.getDatabasePath("data_user.db").getPath(), null, 0)) {
            // Three bookmarks, two in surah 2 and one in 112. Once group 0 (Al-Baqarah) is
            // expanded, flat positions are 0 header, 1 for 2:3 and 2 for 2:4; once group 1 is
            // expanded too, 3 is its header and 4 is 112:1.
            db.execSQL("INSERT INTO bookmark_tafsir (surah_id, ayat_id, bookmark_date, backup_flag) VALUES (2, 3, 'x', 'N'), (2, 4, 'y', 'N'), (112, 1, 'z', 'N')");
        }
        start(launchTafsir(1, 1));
        idleFor(800);
        // The drawer is the root of the content view.
        DrawerLayout drawer = (DrawerLayout) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        // A tap on the title opens the drawer.
        view(R.id.title_textview).performClick();
        settle(drawer);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        TabLayout tabs = activity.findViewById(R.id.tabLayout);
        assertEquals(3, tabs.getTabCount());
        assertEquals("Tanggal Baca", tabs.getTabAt(2).getText().toString());

        // surah list: open Al-Ikhlas, pick ayah 3
        RecyclerView surahs = first(current(0).requireView(), RecyclerView.class);
        surahs.scrollToPosition(111);
        idle();
        surahs.findViewHolderForAdapterPosition(111).itemView.performClick();
        idle();
        // Ayah 3 opens as page 2 and the drawer closes.
        clickText(surahs.findViewHolderForAdapterPosition(111).itemView, "3");
        settle(drawer);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertEquals("112. Al-Ikhlas", this.<TextView>view(R.id.title_textview).getText().toString());
        assertEquals(2, this.<ViewPager>view(R.id.viewpager).getCurrentItem());

        // bookmarks: open 2:4, then delete 112:1 and the whole of Al-Baqarah
        view(R.id.title_textview).performClick();
        settle(drawer);
        ExpandableListView bookmarks = bookmarkList(1);
        bookmarks.expandGroup(0);
        idle();
        // Flat position 2 is bookmark 2:4, which opens page 3 of Al-Baqarah; visible child index
        // equals flat position because the list is at its top.
        bookmarks.performItemClick(bookmarks.getChildAt(2), 2, 0);
        settle(drawer);
        assertEquals("2. Al-Baqarah", this.<TextView>view(R.id.title_textview).getText().toString());
        assertEquals(3, this.<ViewPager>view(R.id.viewpager).getCurrentItem());
        bookmarks.expandGroup(1);
        idle();
        // Flat 4 is 112:1, leaving the two Al-Baqarah bookmarks.
        confirmDelete(bookmarks, 4);
        assertEquals(2, countRows("data_user.db", "SELECT * FROM bookmark_tafsir"));
        // A long press on a group header deletes every bookmark of that surah.
        confirmDelete(bookmarks, 0);
        assertEquals(0, countRows("data_user.db", "SELECT * FROM bookmark_tafsir"));

        // reading dates: 1:1, 112:3 and 2:4 were read; delete 1:1's date, open 1:3, delete Al-Fatihah's
        idleFor(300);
        ExpandableListView dates = bookmarkList(2);
        // The reading dates tab has a group for each of the 114 surahs.
        assertEquals(114, dates.getExpandableListAdapter().getGroupCount());
        // 112:3 was read when the surah list opened it earlier.
        assertNotNull(readDate(112, 3));
        dates.expandGroup(0);
        idle();
        // With group 0 expanded, flat 1 is ayah 1:1; deleting clears its date to an empty string
        // instead of removing the row.
        confirmDelete(dates, 1);
        assertEquals("", readDate(1, 1));
        view(R.id.title_textview).performClick();
        settle(drawer);
        // Flat 3 is 1:3, which opens as page 2.
        dates.performItemClick(dates.getChildAt(3), 3, 0);
        settle(drawer);
        assertEquals("1. Al-Fatihah", this.<TextView>view(R.id.title_textview).getText().toString());
        assertEquals(2, this.<ViewPager>view(R.id.viewpager).getCurrentItem());
        waitUntil(() -> readDate(1, 3) != null);
        // Deleting the group header clears every date in Al-Fatihah, including 1:3, which was just
        // read.
        confirmDelete(dates, 0);
        assertEquals("", readDate(1, 3));
    }

    @Test
    public void drawerListsKeepTurnedArrowsAndEmptyOnReload() {
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(context.getDatabasePath("data_user.db").getPath(), null, 0)) {
            db.execSQL("INSERT INTO bookmark_tafsir (surah_id, ayat_id, bookmark_date, backup_flag) VALUES (2, 3, 'x', 'N')");
        }
        start(launchTafsir(1, 1));
        idleFor(800);
        // an expanded group drawn again keeps its arrow turned, in the bookmarks and the dates
        for (int tab : new int[]{1, 2}) {
            ExpandableListView list = bookmarkList(tab);
            list.expandGroup(0);
            idleFor(300);
            ((BaseExpandableListAdapter) list.getExpandableListAdapter()).notifyDataSetChanged();
            idle();
            assertEquals(180f, first(list.getChildAt(0), ImageView.class).getRotation(), 0f);
            assertNotNull(first(list.getChildAt(0), ImageView.class).getDrawable());
        }
        // the last bookmark deleted elsewhere, then a reload: the list empties
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(context.getDatabasePath("data_user.db").getPath(), null, 0)) {
            db.execSQL("DELETE FROM bookmark_tafsir");
        }
        ReadingPosition reload = new ReadingPosition();
        // A ReadingPosition titled "kS1O" posted on the default EventBus is what makes the
        // bookmark list reload here, after which it must be empty.
        reload.setTitle("kS1O");
        EventBus.getDefault().post(reload);
        idle();
        assertEquals(0, bookmarkList(1).getExpandableListAdapter().getGroupCount());
    }

    @Test
    public void settingsButtonOpensSettingsAtThisPlace() {
        start(launchTafsir(2, 3));
        // The settings button finishes the reader after storing 2:3 as the tafsir position.
        view(R.id.searchbutton).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        assertEquals(2, prefs.getTafsirSurah());
        assertEquals(3, prefs.getTafsirAyah());
    }

    // --- helpers

    /** The intent of IntentLauncher.launchTafsir(context, surah, ayah, true). */
    private Intent launchTafsir(int surah, int ayah) {
        return new Intent(context, TafsirActivity.class).putExtra("jP8W", surah).putExtra("yU6E", ayah).putExtra("hN6S", true);
    }

    private void start(Intent intent) {
        activity = Robolectric.buildActivity(TafsirActivity.class, intent).setup().get();
        idle();
    }

    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void idleFor(int ms) {
        // ms/20 slices: 800 gives 40 steps of 20 ms, each with a 2 ms real sleep so worker threads
        // move on.
        for (int i = 0; i < ms / 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            sleep(2);
        }
    }

    /** Runs the drawer's slide animation frame by frame (Robolectric does not draw). */
    private void settle(DrawerLayout drawer) {
        // 60 frames of 16 ms, about 960 ms of looper time; computeScroll moves the drawer's slide
        // on by one frame each time.
        for (int i = 0; i < 60; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            drawer.computeScroll();
        }
        idle();
    }

    private void waitUntil(BooleanSupplier condition) {
        // Up to 300 rounds of 10 ms of looper time plus a 10 ms sleep before it throws.
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            if (condition.getAsBoolean()) return;
            sleep(10);
        }
        throw new AssertionError("timed out");
    }

    private static void sleep(int ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            // Rethrown as an assertion so the helpers need no throws clause.
            throw new AssertionError(e);
        }
    }

    @SuppressWarnings("unchecked")
    private <T extends View> T view(int id) {
        return (T) activity.findViewById(id);
    }

    /** The first tafsir row of the page on screen, once its worker has loaded it. */
    private View row() {
        // The page index plus one is the ayah number stored under "yU6E" in each page's arguments.
        int ayah = this.<ViewPager>view(R.id.viewpager).getCurrentItem() + 1;
        RecyclerView[] list = new RecyclerView[1];
        waitUntil(() -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                // Several page fragments can be alive at once, so the ayah argument picks the
                // current one; a fragment without a view is skipped.
                if (f instanceof TafsirListFragment && f.getView() != null && f.requireArguments().getInt("yU6E") == ayah) {
                    list[0] = first(f.getView(), RecyclerView.class);
                }
            }
            // Done only once the list has at least one child laid out.
            return list[0] != null && list[0].getChildCount() > 0;
        });
        return list[0].getChildAt(0);
    }

    private int background() {
        ViewPager pager = view(R.id.viewpager);
        int ayah = pager.getCurrentItem() + 1;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof TafsirListFragment && f.requireArguments().getInt("yU6E") == ayah) {
                // Assumes the list's background is a ColorDrawable; the cast fails for anything
                // else.
                return ((ColorDrawable) first(f.requireView(), RecyclerView.class).getBackground()).getColor();
            }
        }
        throw new AssertionError("no page");
    }

    /** The text without the hair spaces and doubled spaces of the justified layout. */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString().replace("\u200A", "").replaceAll(" +", " ").trim();
    }

    private static ClickableSpan link(TextView view, String link) {
        // Text without spans cannot hold a link.
        if (!(view.getText() instanceof Spanned)) return null;
        Spanned text = (Spanned) view.getText();
        for (ClickableSpan span : text.getSpans(0, text.length(), ClickableSpan.class)) {
            // A span matches only when the text it covers equals link exactly.
            if (text.subSequence(text.getSpanStart(span), text.getSpanEnd(span)).toString().equals(link)) return span;
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T first(View view, Class<T> type) {
        // Depth-first in child order, the root included, so the first match in layout order is
        // returned.
        if (type.isInstance(view)) return (T) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = first(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static boolean clickText(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            View clickable = view;
            while (!clickable.hasOnClickListeners()) clickable = (View) clickable.getParent();
            return clickable.performClick();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (clickText(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /** The drawer tab at this position, shown. */
    private Fragment current(int tab) {
        ViewPager2 tabs = activity.findViewById(R.id.viewPager);
        // false jumps to the tab without a smooth scroll.
        tabs.setCurrentItem(tab, false);
        // Gives the tab fragment time to be created and load its data.
        idleFor(100);
        return activity.getSupportFragmentManager().findFragmentByTag("f" + tabs.getAdapter().getItemId(tab));
    }

    private ExpandableListView bookmarkList(int tab) {
        return first(current(tab).requireView(), ExpandableListView.class);
    }

    /** Long-presses a row of the list and confirms the delete dialog ("Hapus"). */
    private void confirmDelete(ExpandableListView list, int flatPosition) {
        View row = list.getChildAt(flatPosition);
        // The listener is called directly with the flat position and an id of 0.
        list.getOnItemLongClickListener().onItemLongClick(list, row, flatPosition, 0);
        idle();
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.quadText3).performClick();
        idle();
        // The dialog must close once the delete is confirmed.
        assertFalse(dialog.isShowing());
    }

    private String readDate(int surah, int ayah) {
        File file = context.getDatabasePath("progress_tafsir.db");
        // The file exists only once some read has been saved; a missing file counts like a missing
        // row.
        if (!file.exists()) return null;
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READONLY);
             Cursor cursor = db.rawQuery("SELECT read_date FROM progress_data WHERE surah = ? AND ayat = ?",
                     new String[]{String.valueOf(surah), String.valueOf(ayah)})) {
            // null when no row exists, while a cleared date reads back as an empty string.
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }

    private int countRows(String db, String sql) {
        try (SQLiteDatabase d = SQLiteDatabase.openDatabase(context.getDatabasePath(db).getPath(), null, SQLiteDatabase.OPEN_READONLY);
             Cursor cursor = d.rawQuery(sql, null)) {
            return cursor.getCount();
        }
    }
}
