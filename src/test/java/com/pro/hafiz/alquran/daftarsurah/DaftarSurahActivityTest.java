/*
 * Drives DaftarSurahActivity as a fresh install reaches it. Each test runs DatabaseActivity, waits
 * in real time until it starts the main screen, seeds data, then builds the main screen from that
 * intent and idles the paused looper. The tests work its wheel picker, bookmark list, saved-verse
 * folders, go-to-ayah dialog, menu overlay, purchase offer and back handling. Each opened screen
 * is checked by taking the next started intent and reading its surah-or-juz, ayah and by-surah
 * extras. Data added while the activity is away checks that its lists reload on return.
 */
package com.pro.hafiz.alquran.daftarsurah;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.StandInStore;
import com.google.android.material.snackbar.Snackbar;
import com.pro.hafiz.alquran.DatabaseActivity;
import com.pro.hafiz.alquran.R;
import com.pro.hafiz.alquran.customviews.ExpandableLayout;
import com.pro.hafiz.alquran.flowlayout.FlowLayout;
import com.pro.hafiz.alquran.wheel.WheelPickerSurah;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.bookmark.AyatPilihanDao;
import app.bookmark.BookmarkDao;
import app.favorite.FavoriteFragment;
import app.media.PreferenceStore;
import app.quran.SurahNames;
import app.quran.adapter.PageFragment;
import app.quran.picker.BookmarkFragment;
import app.quran.picker.WheelPickerFragment;

/**
 * The main screen as the app reaches it: the first start (DatabaseActivity) installs the databases
 * and opens DaftarSurahActivity with its intent.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class DaftarSurahActivityTest {
    /**
     * Compared as a name, so these tests need no reference to the reader class.
     */
    private static final String READER = "com.pro.hafiz.alquran.reader.AlQuranActivity";

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Set by start(), so a test can pause, stop and resume the same screen it is checking.
     */
    private org.robolectric.android.controller.ActivityController<DaftarSurahActivity> controller;

    @After
    public void emptyTheStore() {
        StandInStore.clearForTest();
    }

    @Test
    public void pickerTabOpensTheReaderAtASurahOrAJuzAndTheIntroduction() {
        DaftarSurahActivity activity = start(() -> { });
        View picker = fragment(activity, WheelPickerFragment.class).getView();
        RecyclerView list = picker.findViewById(R.id.list_recycler);
        // One row per surah, 114 in all, and row index 1 is surah 2.
        assertEquals(114, list.getAdapter().getItemCount());
        assertEquals("2. Al-Baqarah", text(row(list, 1), R.id.picker_header_subtitle_text));

        row(list, 1).performClick();
        // A row tap opens the reader by surah at ayah 1.
        assertReader(activity, 2, 1, true);
        // The tapped surah is stored as the last one chosen; 1 is only the default for when
        // nothing is stored.
        assertEquals(2, new PreferenceStore(context).getIntValue("mKeyLOSx", 1));

        // The header's close button opens the surah's introduction rather than the reader.
        row(list, 1).findViewById(R.id.picker_header_close_button).performClick();
        Intent intro = next(activity);
        assertEquals("com.pro.hafiz.alquran.mukadimah.MukadimahActivity", intro.getComponent().getClassName());
        assertEquals(2, intro.getIntExtra("jP8W", 0));

        // turning the juz wheel rebuilds the list as juz starts; a row opens the reader at that juz
        WheelPickerSurah juzWheel = picker.findViewById(R.id.picker_start_surah);
        // A DPAD down press and release on the wheel switches it from surahs to juz.
        juzWheel.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_DOWN));
        juzWheel.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_DOWN));
        // The wheel applies its turn as it is drawn, so plain idling would leave the list
        // unchanged.
        frames(activity);
        assertEquals(30, list.getAdapter().getItemCount());
        assertEquals("Juz 3", text(row(list, 2), R.id.picker_header_subtitle_text));
        // Juz rows have no introduction button.
        assertEquals(View.GONE, row(list, 2).findViewById(R.id.picker_header_close_button).getVisibility());
        row(list, 2).performClick();
        // false marks 3 as a juz number, not a surah.
        assertReader(activity, 3, 1, false);
    }

    @Test
    public void bookmarksTabListsOpensSelectsAndDeletes() {
        DaftarSurahActivity activity = start(() -> BookmarkDao.addAyatBookmark(context, 2, 5, 0, 0, 0, "01-02-23 10:11:12", "N"));
        RecyclerView list = find(fragment(activity, BookmarkFragment.class).getView(), RecyclerView.class, null);
        // The bookmarks load off the main thread, so the test polls until the row arrives.
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        // the reader adds a bookmark while the bookmarks page, never shown, waits beside the first
        controller.pause().stop();
        // Added while the screen is stopped, so only a reload on restart can show it.
        BookmarkDao.addAyatBookmark(context, 2, 1, 1, 3, 1, "02-02-23 10:11:12", "N");
        controller.restart().resume();
        MainScreenViews screen = new MainScreenViews(activity);
        // The bookmarks page is shown for the first time here, after the restart.
        screen.pager().setCurrentItem(1);
        idle();
        waitUntil(() -> list.getAdapter().getItemCount() == 2);
        idle();
        // The bookmark added second is at row 0.
        assertNotNull(find(row(list, 0), TextView.class, "Juz 1"));
        assertNotNull(find(row(list, 0), TextView.class, "2.Al-Baqarah : 1"));
        assertNotNull(find(row(list, 1), TextView.class, "2.Al-Baqarah : 5"));

        // Row 0 opens the reader by juz (juz 1, ayah 3) and row 1 opens it by surah at 2:5.
        row(list, 0).performClick();
        assertReader(activity, 1, 3, false);
        row(list, 1).performClick();
        assertReader(activity, 2, 5, true);

        // a long press selects the row and swaps the picker button for the delete button
        row(list, 1).performLongClick();
        idle();
        assertEquals(View.VISIBLE, screen.deleteButton().getVisibility());
        assertEquals(View.GONE, screen.pickerButton().getVisibility());
        screen.deleteButton().performClick();
        // The delete button asks first, and quadText3 confirms.
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        ask.findViewById(R.id.quadText3).performClick();
        idle();
        // Row 1 was deleted, so one bookmark is left.
        assertEquals(1, BookmarkDao.getAyatBookmarks(context).size());
        assertEquals(1, BookmarkDao.getAyatBookmarks(context).get(0).getIndex());
        assertEquals(1, list.getAdapter().getItemCount());
        // Deleting ends the selection, so the buttons swap back.
        assertEquals(View.GONE, screen.deleteButton().getVisibility());
        assertEquals(View.VISIBLE, screen.pickerButton().getVisibility());

        // a newer bookmark added while away: until the reload shows it, a tap opens the row on screen
        controller.pause().stop();
        BookmarkDao.addAyatBookmark(context, 2, 5, 0, 0, 0, "03-02-23 10:11:12", "N");
        controller.restart().resume();
        // Twenty 50 ms sleeps give the reload real time, but the looper is not run, so the adapter
        // still holds the old rows.
        for (int i = 0; i < 20; i++) {
            sleep();
        }
        // The row on screen is still the juz bookmark, so the tap opens juz 1, ayah 3.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertReader(activity, 1, 3, false);
        // Once waitUntil runs the looper, the reload shows both bookmarks.
        waitUntil(() -> list.getAdapter().getItemCount() == 2);
    }

    @Test
    public void savedVerseFoldersExpandOpenAndDelete() {
        // Three verses in two folders, "Doa" with two and "Sabar" with one.
        DaftarSurahActivity activity = start(() -> {
            AyatPilihanDao.insertAyat(context, "Doa", 112, 1);
            AyatPilihanDao.insertAyat(context, "Doa", 1, 2);
            AyatPilihanDao.insertAyat(context, "Sabar", 2, 3);
        });
        new MainScreenViews(activity).pager().setCurrentItem(2);
        idle();
        ExpandableListView list = find(fragment(activity, FavoriteFragment.class).getView(), ExpandableListView.class, null);
        waitUntil(() -> list.getExpandableListAdapter() != null);
        idle();
        assertEquals(2, list.getExpandableListAdapter().getGroupCount());
        // The test does not rely on the group order, so it looks up where "Doa" is.
        int doa = "Doa".equals(list.getExpandableListAdapter().getGroup(0)) ? 0 : 1;
        list.expandGroup(doa);
        idle();
        // Starts at the group's flat position and is replaced by the position of the visible verse
        // row, if one is found.
        int flat = list.getFlatListPosition(ExpandableListView.getPackedPositionForGroup(doa));
        View verse = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            if (find(list.getChildAt(i), TextView.class, "QS. Al-Ikhlas ayat 1") != null) {
                verse = list.getChildAt(i);
                // A child's index counts from the first visible row, so adding
                // getFirstVisiblePosition gives the list position.
                flat = list.getFirstVisiblePosition() + i;
            }
        }
        assertNotNull(verse);
        // the title stands outside the collapsed layout, so the row can be seen and tapped
        assertTrue(find(verse, TextView.class, "QS. Al-Ikhlas ayat 1").getHeight() > 0);

        // the verse's title opens its Arabic text and translation
        find(verse, TextView.class, "QS. Al-Ikhlas ayat 1").performClick();
        idle();
        ExpandableLayout text = find(verse, ExpandableLayout.class, null);
        assertTrue(text.isExpanded());
        assertTrue(text.getChildCount() > 0);

        // A tap on the row itself, not its title, opens the reader at Al-Ikhlas 1 by surah.
        list.performItemClick(verse, flat, list.getItemIdAtPosition(flat));
        assertReader(activity, 112, 1, true);

        // a long press on the folder asks, then deletes the folder
        int group = list.getFlatListPosition(ExpandableListView.getPackedPositionForGroup(doa));
        // Calls the long-click listener directly with the group's list position and its on-screen
        // view; quadText3 then confirms.
        list.getOnItemLongClickListener().onItemLongClick(list, list.getChildAt(group - list.getFirstVisiblePosition()), group, 0);
        ShadowDialog.getLatestDialog().findViewById(R.id.quadText3).performClick();
        idle();
        assertEquals(1, list.getExpandableListAdapter().getGroupCount());
        // The folder is gone from the database as well as from the list.
        assertFalse(AyatPilihanDao.getAyatsByCategory(context).containsKey("Doa"));

        // a folder saved while away: the list is told its folders went until the reload shows both
        controller.pause();
        AyatPilihanDao.insertAyat(context, "Tafakur", 2, 2);
        controller.resume();
        // Right after resume, the list's count already matches its adapter, so the list was told
        // of the change before the reload finishes.
        assertEquals(list.getExpandableListAdapter().getGroupCount(), list.getCount());
        waitUntil(() -> list.getExpandableListAdapter().getGroupCount() == 2);
    }

    @Test
    public void goToAyahPickerOffersOnlyTheSurahsVersesAndOpensTheReader() {
        DaftarSurahActivity activity = start(() -> { });
        new MainScreenViews(activity).pickerButton().performClick();
        idle();
        // The go-to-ayah dialog is found by the tag it is shown under.
        DialogFragment picker = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("fiS4");
        assertNotNull(picker);
        // The surah page lives in the dialog's child fragment manager.
        RecyclerView surahs = find(fragment(picker, PageFragment.class).getView(), RecyclerView.class, null);
        // Tapping a surah row opens its verse buttons inside the row.
        row(surahs, 1).performClick();
        idle();
        FlowLayout verses = find(row(surahs, 1), FlowLayout.class, null);
        // Al-Baqarah offers its 286 verses and no more
        assertEquals(SurahNames.verseCounts[1], verses.getChildCount());
        // The button at index 285 is the 286th and last.
        assertEquals("286", ((TextView) find(verses.getChildAt(285), TextView.class, null)).getText().toString());

        // Child 4 is ayah 5.
        verses.getChildAt(4).performClick();
        idle();
        assertReader(activity, 2, 5, true);
        // Picking a verse also dismisses the dialog.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("fiS4"));

        // the Juz tab: juz 1's second quarter opens the reader at its first ayah, Al-Baqarah 26
        new MainScreenViews(activity).pickerButton().performClick();
        idle();
        picker = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("fiS4");
        // The dialog's second page is the juz tab.
        find(picker.getView(), androidx.viewpager.widget.ViewPager.class, null).setCurrentItem(1);
        idle();
        ExpandableListView juz = (ExpandableListView) fragment(picker, app.quran.adapter.JuzListFragment.class).getView();
        juz.expandGroup(0);
        // With group 0 expanded, flat position 0 is its header and 1 and 2 are its first two
        // children, so 2 is the second quarter.
        juz.performItemClick(null, 2, 0);
        idle();
        assertReader(activity, 2, 26, true);
    }

    @Test
    public void menuOverlayOpensEachScreenTheStoreAndExits() {
        DaftarSurahActivity activity = start(() -> { });
        MainScreenViews screen = new MainScreenViews(activity);
        // This view's visibility stands for the overlay's.
        View menu = activity.findViewById(R.id.hafalan);
        assertFalse(menu.isShown());
        screen.menuButton().performClick();
        idle();
        assertTrue(menu.isShown());

        // Each pair is a view id name and the screen it must open; ids are looked up by name at
        // run time.
        String[][] targets = {
                {"hafalan", "com.pro.hafiz.alquran.tafsir.TafsirActivity"},
                {"hds", "com.pro.hafiz.alquran.indextematik.IndexTematikActivity"},
                {"hds1", "com.pro.hafiz.alquran.hadispilihan.HadisPilihanActivity"},
                {"ask", "com.pro.hafiz.alquran.doa.DoaActivity"},
                {"baca", "com.pro.hafiz.alquran.pencarian.SearchActivity"},
        };
        for (String[] target : targets) {
            activity.findViewById(activity.getResources().getIdentifier(target[0], "id", activity.getPackageName())).performClick();
            // The id name is the failure message, so a failure names the item.
            assertEquals(target[0], target[1], next(activity).getComponent().getClassName());
        }
        activity.findViewById(R.id.setting_in_surah).performClick();
        Intent store = next(activity);
        // The store entry opens a VIEW intent at the app's store page.
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=com.pro.hafiz.alquran"), store.getData());

        // The overlay's back item finishes the main screen.
        activity.findViewById(R.id.back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void removeAdsOffersThePurchaseAndTheUnpaidStoreGrantsNothing() {
        DaftarSurahActivity activity = start(() -> { });
        PreferenceStore prefs = new PreferenceStore(context);
        // getReciter returns this value while the app is unpaid; a purchase changes it, as the
        // next test shows.
        assertEquals("rC2R", prefs.getReciter());
        TextView title = activity.findViewById(R.id.title);
        assertEquals(activity.getString(R.string.judul_mainscreen), title.getText().toString());

        // Unpaid, a tap on the title shows the remove-ads offer under this tag.
        title.performClick();
        idle();
        DialogFragment offer = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("oA8UfMg");
        assertNotNull(offer);
        assertEquals(activity.getString(R.string.confirm_cancel), text(offer.getView(), R.id.headingText));
        assertEquals(activity.getString(R.string.confirm_remove_ads), text(offer.getView(), R.id.bodyText));
        assertEquals(activity.getString(R.string.confirm_buy), text(offer.getView(), R.id.captionText));
        offer.getView().findViewById(R.id.captionText).performClick();
        idle();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("oA8UfMg"));
        // the purchase sheet closes unpaid: still free, ads still on
        assertEquals("rC2R", prefs.getReciter());
        assertEquals(activity.getString(R.string.judul_mainscreen), title.getText().toString());
    }

    @Test
    public void aPurchaseInTheStoreMakesThePremiumTitleShowItsMessage() {
        // bought, but the app stopped before acknowledging it: granted and acknowledged on the next start
        StandInStore.putPurchaseForTest("removeadspro", false);
        DaftarSurahActivity activity = start(() -> { });
        // The pending purchase was granted during start: the value changed and ads are off.
        assertEquals("kL3Z", new PreferenceStore(context).getReciter());
        assertFalse(new PreferenceStore(context).isAdsEnabled());

        activity.findViewById(R.id.title).performClick();
        idle();
        // Once paid, the title shows a plain dialog instead of the offer sheet.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("oA8UfMg"));
        Dialog message = ShadowDialog.getLatestDialog();
        assertNotNull(message);
        assertTrue(message.isShowing());
    }

    @Test
    public void interstitialAdFailsWithNoFillAndTheScreenCarriesOn() {
        // The login count is reset before the screen starts.
        DaftarSurahActivity activity = start(() -> new PreferenceStore(context).resetLoginCount());
        assertNull(DaftarSurahActivity.getInterstitialAd(activity));
        // With no ad filled, the ad frame and ad container both stay hidden.
        assertEquals(View.GONE, DaftarSurahActivity.getBinding(activity).frame.getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.ad_container).getVisibility());

        View picker = fragment(activity, WheelPickerFragment.class).getView();
        // The screen still works: the first picker row opens 1:1.
        row(picker.findViewById(R.id.list_recycler), 0).performClick();
        assertReader(activity, 1, 1, true);
    }

    @Test
    public void updateCheckFailsQuietlyWithoutAStore() {
        DaftarSurahActivity activity = start(() -> { });
        // Five seconds of looper time for the update check to run and fail.
        for (int i = 0; i < 5; i++) {
            idle();
        }
        assertFalse(activity.isFinishing());
        // No snackbar was added anywhere in the window.
        assertNull(find(activity.getWindow().getDecorView(), Snackbar.SnackbarLayout.class, null));
    }

    @Test
    public void backClearsASelectionElseTogglesTheMenu() {
        DaftarSurahActivity activity = start(() ->
                BookmarkDao.addAyatBookmark(context, 2, 5, 0, 0, 0, "01-02-23 10:11:12", "N"));
        MainScreenViews screen = new MainScreenViews(activity);
        screen.pager().setCurrentItem(1);
        idle();
        RecyclerView list = find(fragment(activity, BookmarkFragment.class).getView(), RecyclerView.class, null);
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        idle();
        row(list, 0).performLongClick();
        idle();
        assertEquals(View.VISIBLE, screen.deleteButton().getVisibility());

        // The first back press only clears the selection; the menu stays closed.
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();
        assertEquals(View.GONE, screen.deleteButton().getVisibility());
        assertEquals(View.VISIBLE, screen.pickerButton().getVisibility());
        assertFalse(activity.findViewById(R.id.hafalan).isShown());

        // With nothing selected, back returns the pager to page 0 and toggles the menu open, and
        // the next press closes it again without finishing the activity.
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();
        assertEquals(0, screen.pager().getCurrentItem());
        assertTrue(activity.findViewById(R.id.hafalan).isShown());
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();
        assertFalse(activity.findViewById(R.id.hafalan).isShown());
        assertFalse(activity.isFinishing());
    }

    /** The main screen's own views, by the ids of its layout. */
    private static final class MainScreenViews {
        private final Activity activity;

        MainScreenViews(Activity activity) {
            this.activity = activity;
        }

        androidx.viewpager.widget.ViewPager pager() {
            return activity.findViewById(R.id.pager);
        }

        View deleteButton() {
            return activity.findViewById(R.id.first_button);
        }

        View pickerButton() {
            return activity.findViewById(R.id.second_button);
        }

        View menuButton() {
            return activity.findViewById(R.id.button);
        }
    }

    /** The first start, as the splash opens it; before runs once the databases are in place. */
    private DaftarSurahActivity start(Runnable before) {
        // DatabaseActivity copies the databases off the main thread, so this loop sleeps in real
        // time and runs the looper for up to 20 s until the main screen's intent appears.
        DatabaseActivity first = Robolectric.buildActivity(DatabaseActivity.class).setup().get();
        Intent main = null;
        for (long end = System.currentTimeMillis() + 20_000; main == null && System.currentTimeMillis() < end; ) {
            sleep();
            shadowOf(Looper.getMainLooper()).idle();
            main = shadowOf(first).getNextStartedActivity();
        }
        assertNotNull("the first start did not open the main screen", main);
        // Runs after the install, so seeded rows go into the installed databases and exist before
        // the main screen first loads.
        before.run();
        // Built from the intent the first start produced, as the app would open it.
        controller = Robolectric.buildActivity(DaftarSurahActivity.class, main).setup();
        DaftarSurahActivity activity = controller.get();
        // Two seconds of looper time for the screen's first loads.
        idle();
        idle();
        return activity;
    }

    private static void assertReader(Activity activity, int surahOrJuz, int ayah, boolean bySurah) {
        Intent reader = next(activity);
        assertEquals(READER, reader.getComponent().getClassName());
        assertEquals(surahOrJuz, reader.getIntExtra("jP8W", 0));
        assertEquals(ayah, reader.getIntExtra("yU6E", 0));
        // The default is the opposite of the expected value, so a missing extra fails.
        assertEquals(bySurah, reader.getBooleanExtra("hN6S", !bySurah));
    }

    private static Intent next(Activity activity) {
        // Runs posted work first, so a start queued from a click is recorded.
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertNotNull("no screen was opened", intent);
        return intent;
    }

    /**
     * Returns the first fragment of the type among the activity's fragments, and fails when there
     * is none.
     */
    private static <T extends Fragment> T fragment(Activity activity, Class<T> type) {
        for (Fragment fragment : ((androidx.fragment.app.FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /**
     * The same search among a fragment's child fragments.
     */
    private static <T extends Fragment> T fragment(Fragment parent, Class<T> type) {
        for (Fragment fragment : parent.getChildFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static View row(RecyclerView list, int position) {
        // Scrolling and then idling lays out the row, so the holder is bound; a row off screen
        // would return null.
        list.scrollToPosition(position);
        idle();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** The first view of the type under root (with that text, when text is given). */
    private static <T extends View> T find(View root, Class<T> type, String text) {
        // When text is given, the type must be a TextView or a subclass of it, because of the
        // cast.
        if (type.isInstance(root) && (text == null || text.equals(((TextView) root).getText().toString()))) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                // Depth-first, so the first match in child order wins.
                T found = find(group.getChildAt(i), type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void waitUntil(BooleanSupplier condition) {
        // Fails with "timed out" after 10 s of real time.
        for (long end = System.currentTimeMillis() + 10_000; !condition.getAsBoolean(); ) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            sleep();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Lets the screen draw frames for a while (a wheel turns as it is drawn). */
    private static void frames(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        // The decor view must already be laid out, since Bitmap.createBitmap rejects a zero width
        // or height.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        // Thirty steps of 20 ms, 600 ms of looper time in all, with a draw at each step.
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            decor.draw(new Canvas(bitmap));
        }
        idle();
    }

    private static void idle() {
        // One second of looper time, which also runs delayed posts that fall due within it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static void sleep() {
        try {
            // A real sleep gives background threads time; the paused looper does not move with it.
            Thread.sleep(50);
        } catch (InterruptedException e) {
            // An interrupt becomes a test failure, so callers need no checked exception.
            throw new AssertionError(e);
        }
    }
}
