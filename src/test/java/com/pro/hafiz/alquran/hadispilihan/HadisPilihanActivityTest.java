/*
 * Walks the selected-hadith screen, whose single RecyclerView shows either the book list or a
 * chosen book's hadith. Each tap is followed by an idle of the main looper so the adapter change
 * is applied, and rows are read only after a forced layout. Opening a hadith starts HadisActivity,
 * and its intent is replayed to check the shown hadith. The back button restores the book list,
 * while a book without hadith only shows a toast.
 */
package com.pro.hafiz.alquran.hadispilihan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;


import com.pro.hafiz.alquran.AssetDatabases;
import com.pro.hafiz.alquran.R;
import com.pro.hafiz.alquran.hadis.HadisActivity;

/** Selected hadith, opened from the main screen's menu ("hds1"): books, a book's hadith, one hadith. */
@RunWith(RobolectricTestRunner.class)
public class HadisPilihanActivityTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void installDatabase() throws Exception {
        AssetDatabases.install(context, "alquran_database.db");
    }

    private static RecyclerView list(HadisPilihanActivity activity) {
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // The measure and a fixed 480x800 layout make the RecyclerView create holders for visible
        // rows; without them findViewHolderForAdapterPosition can return null. This runs on every
        // read, so rows always reflect the adapter's latest contents.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        return list;
    }

    private static void tap(HadisPilihanActivity activity, int row) {
        list(activity).findViewHolderForAdapterPosition(row).itemView.performClick();
        // A click may post its adapter update, so the looper is drained before the next count or
        // title is read.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String rowTitle(HadisPilihanActivity activity, int row) {
        return ((TextView) list(activity).findViewHolderForAdapterPosition(row).itemView
                .findViewById(R.id.headingText1)).getText().toString();
    }

    @Test
    public void listsABooksHadithAndOpensOne() {
        // DaftarSurahActivity.openHadisPilihan starts it with no extras
        HadisPilihanActivity activity = Robolectric.buildActivity(HadisPilihanActivity.class,
                new Intent(context, HadisPilihanActivity.class)).setup().get();
        assertEquals(4, list(activity).getAdapter().getItemCount());
        assertEquals("Bulughul Maram", rowTitle(activity, 0));

        tap(activity, 0);
        assertEquals(2, list(activity).getAdapter().getItemCount());
        assertEquals("Keutamaan surah Al-Ikhlas", rowTitle(activity, 1));

        tap(activity, 1);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(HadisActivity.class.getName(), next.getComponent().getClassName());
        // The captured intent is built into a real HadisActivity, proving the tapped row's extras
        // are enough to show that same hadith.
        HadisActivity hadith = Robolectric.buildActivity(HadisActivity.class, next).setup().get();
        assertEquals("Keutamaan surah Al-Ikhlas", ((TextView) hadith.findViewById(R.id.first_text)).getText().toString());
        assertEquals("HR. Bukhari no. 5013", ((TextView) hadith.findViewById(R.id.second_text)).getText().toString());

        activity.findViewById(R.id.button).performClick();
        assertEquals(4, list(activity).getAdapter().getItemCount());
    }

    @Test
    public void aBookWithoutHadithStaysOnTheBooks() {
        HadisPilihanActivity activity = Robolectric.buildActivity(HadisPilihanActivity.class,
                new Intent(context, HadisPilihanActivity.class)).setup().get();

        // Book 1 has no hadith in the sample, so the tap only toasts: the count stays 4 and
        // nothing is started.
        tap(activity, 1);

        assertEquals(context.getString(R.string.hadis_kosong), ShadowToast.getTextOfLatestToast());
        assertEquals(4, list(activity).getAdapter().getItemCount());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
