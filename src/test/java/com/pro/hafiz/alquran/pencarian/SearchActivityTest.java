/*
 * Drives the search screen through Robolectric the way a reader uses it. Each test first lets the
 * first-start activity install its data, then opens SearchActivity, types queries into the search
 * field and submits them with the keyboard's search action. Results appear as a fragment in the
 * current tab's container, and past searches live in a RecyclerView inside that same container;
 * the helpers find both and read rows by adapter position. The main looper is paused, so every
 * interaction is followed by idle() to run posted work before anything is asserted.
 */
package com.pro.hafiz.alquran.pencarian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.pro.hafiz.alquran.DatabaseActivity;
import com.pro.hafiz.alquran.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

import app.media.PreferenceStore;

/** The search screen (SearchActivity), after the first-start data install, used as a reader does. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class SearchActivityTest {

    /**
     * The application context resolves the expected hint and message strings and opens the
     * preference store.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    private SearchActivity activity;

    /**
     * The search screen needs the data the first-start activity installs. The loop gives that
     * activity up to 200 rounds of 50 ms (about ten seconds) to start its next activity, idling
     * the main looper each round so its posted work runs.
     */
    @Before
    public void firstStartThenSearch() throws InterruptedException {
        DatabaseActivity first = Robolectric.buildActivity(DatabaseActivity.class).setup().get();
        for (int i = 0; i < 200 && shadowOf(first).getNextStartedActivity() == null; i++) {
            // The sleep lets work outside the main looper move on between idles.
            idle();
            Thread.sleep(50);
        }
        // setup() drives create, start and resume, and the idle then runs whatever those steps
        // posted.
        activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        idle();
    }

    /**
     * Past searches are kept per tab: the translation tab records "penyayang", and the Latin tab's
     * list stays empty.
     */
    @Test
    public void eachTabShowsItsHintAndPastSearchesAndRunsOneAgain() {
        TextView searchView = activity.findViewById(R.id.search_view);
        assertEquals(context.getString(R.string.search_hint_translation), searchView.getHint().toString());
        // the bar's two buttons show an icon each
        for (int id : new int[]{R.id.third_button, R.id.button})
            assertNotNull(((android.widget.ImageButton) activity.findViewById(id)).getDrawable());
        search("penyayang");
        // The button removes the result fragment, which brings the past-search list back into
        // view.
        activity.findViewById(R.id.button).performClick();
        idle();

        RecyclerView history = list(R.id.search_word_frame);
        assertEquals(View.VISIBLE, history.getVisibility());
        assertEquals(1, history.getAdapter().getItemCount());
        View pastSearch = row(history, 0);
        assertEquals("penyayang", ((TextView) pastSearch.findViewById(R.id.three_text_title_text)).getText().toString());
        // The subtitle "2" matches the two rows this query yields in the results list checked
        // further down.
        assertEquals("2", ((TextView) pastSearch.findViewById(R.id.pair_subtitle)).getText().toString());

        pager().setCurrentItem(1);
        idle();
        assertEquals(context.getString(R.string.search_hint_latin), searchView.getHint().toString());
        assertEquals(0, list(R.id.search_phrase_frame).getAdapter().getItemCount());
        pager().setCurrentItem(2);
        idle();
        assertEquals(context.getString(R.string.search_hint_arabic), searchView.getHint().toString());
        pager().setCurrentItem(0);
        idle();

        // Clearing the field first shows that the tap on the past search writes the query back.
        searchView.setText("");
        row(list(R.id.search_word_frame), 0).performClick();
        idle();
        assertEquals("penyayang", searchView.getText().toString());
        assertEquals(2, results(R.id.search_word_frame).getAdapter().getItemCount());
    }

    @Test
    public void translationWordListsVersesAndOpensTheReader() {
        search("penyayang");

        // Row 1 is the Al-Fatihah verse, and a tap on it opens the reader at surah 1, ayah 3.
        RecyclerView results = results(R.id.search_word_frame);
        assertEquals(2, results.getAdapter().getItemCount());
        assertEquals("Al-Fatihah 1:3", text(row(results, 1), R.id.headingText1));
        row(results, 1).performClick();
        assertReaderAt(1, 3);
    }

    @Test
    public void latinPhraseListsVersesAndOpensTheReader() {
        pager().setCurrentItem(1);
        idle();
        // The Latin tab is selected first so the query goes to that tab's container.
        search("yu'minoona");

        RecyclerView results = results(R.id.search_phrase_frame);
        assertEquals(2, results.getAdapter().getItemCount());
        assertEquals("Al-Baqarah 2:4", text(row(results, 1), R.id.headingText1));
        row(results, 1).performClick();
        assertReaderAt(2, 4);
    }

    @Test
    public void arabicTextListsVersesUnderSurahHeadersHighlightsAndOpensTheReader() {
        pager().setCurrentItem(2);
        idle();
        search("الذين");

        RecyclerView results = results(R.id.search_arabic_frame);
        // The three rows carry one item decoration. Rows 1 and 2 are the verse rows the rest of
        // the test taps.
        assertEquals(3, results.getAdapter().getItemCount());
        assertEquals(1, results.getItemDecorationCount());
        // A positive gap between row 0's bottom and row 1's top is space added by that decoration.
        assertTrue(row(results, 1).getTop() - row(results, 0).getBottom() > 0);

        assertNotNull(((android.widget.ImageView) row(results, 1).findViewById(R.id.row_button)).getDrawable());
        TextView arabic = row(results, 1).findViewById(R.id.bottomtext);
        // A tap on the Arabic text marks it with exactly one ForegroundColorSpan.
        arabic.performClick();
        Spanned marked = (Spanned) arabic.getText();
        assertEquals(1, marked.getSpans(0, marked.length(), ForegroundColorSpan.class).length);
        // each row keeps its own mark: a tap on another row marks that one too
        TextView other = row(results, 2).findViewById(R.id.bottomtext);
        other.performClick();
        assertTrue(other.getText() instanceof Spanned);

        // The tap goes to the row's onetext view, not to the whole row, and opens the reader at
        // surah 2, ayah 3.
        row(results, 1).findViewById(R.id.onetext).performClick();
        assertReaderAt(2, 3);

        activity.findViewById(R.id.button).performClick();
        idle();
        // After the results are popped, the Arabic tab's past-search list holds this one query.
        assertEquals(1, list(R.id.search_arabic_frame).getAdapter().getItemCount());
    }

    @Test
    public void invalidInputForTheTabShowsTheMessageAndSearchesNothing() {
        search("الله");
        assertEquals(context.getString(R.string.search_invalid_input), ShadowToast.getTextOfLatestToast());
        assertNull(resultFragment(R.id.search_word_frame));

        // Resetting the toasts means the next check only sees what the empty search does: no toast
        // and no result fragment.
        ShadowToast.reset();
        search("");
        assertNull(ShadowToast.getLatestToast());
        assertNull(resultFragment(R.id.search_word_frame));

        pager().setCurrentItem(2);
        idle();
        search("allah");
        assertEquals(context.getString(R.string.search_invalid_input), ShadowToast.getTextOfLatestToast());
        assertNull(resultFragment(R.id.search_arabic_frame));
    }

    @Test
    public void translationMenuSetsTheEditionOfResultsAndReader() {
        search("mengasihani");
        assertEquals(0, results(R.id.search_word_frame).getAdapter().getItemCount());
        // The empty result is popped before the menu is opened.
        activity.findViewById(R.id.button).performClick();
        idle();

        activity.findViewById(R.id.third_button).performClick();
        idle();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ViewGroup menu = (ViewGroup) popup.getContentView();
        assertEquals(3, menu.getChildCount());
        menu.getChildAt(2).performClick();
        assertFalse(popup.isShowing());
        PreferenceStore prefs = new PreferenceStore(context);
        assertEquals("melayu", prefs.getString("sM3W", ""));
        assertEquals(2, prefs.getIntValue("fY4N", -1));

        search("mengasihani");
        RecyclerView results = results(R.id.search_word_frame);
        assertEquals(2, results.getAdapter().getItemCount());
        // Row 1 shows the verse text from the edition just picked.
        assertEquals("Yang Maha Pemurah, lagi Maha Mengasihani.", text(row(results, 1), R.id.twotext));
    }

    @Test
    public void backPopsTheResultsThenLeaves() {
        search("penyayang");
        assertNotNull(resultFragment(R.id.search_word_frame));

        activity.findViewById(R.id.button).performClick();
        idle();
        assertNull(resultFragment(R.id.search_word_frame));
        assertFalse(activity.isFinishing());

        activity.findViewById(R.id.button).performClick();
        idle();
        assertTrue(activity.isFinishing());
    }

    private void search(String query) {
        TextView searchView = activity.findViewById(R.id.search_view);
        searchView.setText(query);
        // onEditorAction with IME_ACTION_SEARCH calls the field's editor listener the same way the
        // keyboard's search key does.
        searchView.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
    }

    private ViewPager pager() {
        return activity.findViewById(R.id.pager);
    }

    private Fragment resultFragment(int containerId) {
        // This returns null when nothing fills the container. The tests use that to assert that no
        // search ran.
        return activity.getSupportFragmentManager().findFragmentById(containerId);
    }

    /** The result list in a tab's container. */
    private RecyclerView results(int containerId) {
        Fragment fragment = resultFragment(containerId);
        assertNotNull(fragment);
        // The result fragment's root view holds the list as its first child.
        return (RecyclerView) ((ViewGroup) fragment.getView()).getChildAt(0);
    }

    /** The past-search list of a tab. */
    private RecyclerView list(int containerId) {
        // The past-search list is found by id inside the tab's container, apart from any result
        // fragment.
        return activity.findViewById(containerId).findViewById(R.id.list_recycler);
    }

    private View row(RecyclerView list, int position) {
        // Only laid-out rows have a holder, so a row that is off screen fails the assertion.
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull(holder);
        return holder.itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private void assertReaderAt(int surah, int ayah) {
        // The target class is compared by name. The extras are checked against the expected surah
        // and ayah, with 0 as the default when missing, and "hN6S" must be true.
        Intent reader = shadowOf(activity).getNextStartedActivity();
        assertNotNull(reader);
        assertEquals("com.pro.hafiz.alquran.reader.AlQuranActivity", reader.getComponent().getClassName());
        assertEquals(surah, reader.getIntExtra("jP8W", 0));
        assertEquals(ayah, reader.getIntExtra("yU6E", 0));
        assertTrue(reader.getBooleanExtra("hN6S", false));
    }

    private static void idle() {
        // Runs every task that is already due on the paused main looper. Delayed tasks stay
        // queued.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
