/*
 * Drives the doa screen under Robolectric with the main looper paused. It installs the sample
 * database, adds the one doa verse it needs, starts the activity and waits until the first tab's
 * list has bound its first two rows. It then checks a row backed by database text, a row without
 * it, and that tapping a row starts the reader at that verse. The list wait and every assertion
 * depend on the inserted row being written before the activity is built.
 */
package com.pro.hafiz.alquran.doa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.pro.hafiz.alquran.AssetDatabases;
import com.pro.hafiz.alquran.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;


/**
 * The doa screen, opened as the main screen's menu opens it (a plain Intent to DoaActivity).
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class DoaActivityTest {

    @Test
    public void doaListShowsVersesAndOpensTheReader() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        AssetDatabases.install(context, "alquran_database.db");
        // The sample holds none of the doa verses: give it the first one (7:23).
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(context.getDatabasePath("alquran_database.db").getPath(),
                null, SQLiteDatabase.OPEN_READWRITE)) {
            // Bound arguments carry the Arabic and Indonesian text. The try-with-resources closes
            // this handle before the activity is built, so the write is finished before the screen
            // reads the same file.
            db.execSQL("INSERT INTO alquran (nomorsurah, nomorayat, indopak, indonesia_old) VALUES (7, 23, ?, ?)",
                    new Object[]{"رَبَّنَا ظَلَمْنَآ اَنْفُسَنَا", "Keduanya berkata: Ya Tuhan kami, kami telah menganiaya diri kami sendiri"});
        }

        DoaActivity activity = Robolectric.buildActivity(DoaActivity.class, new Intent(context, DoaActivity.class))
                .setup().get();
        RecyclerView list = list(activity);
        assertNotNull(((android.widget.ImageView) activity.findViewById(R.id.tabs_button)).getDrawable());

        // Row 0 is verse 7:23, so its Arabic text and translation come from the row inserted
        // above; its title is not part of that row.
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Nabi Adam memohon ampunan Allah", ((TextView) first.findViewById(R.id.three_text_title_text)).getText().toString());
        assertEquals("رَبَّنَا ظَلَمْنَآ اَنْفُسَنَا", ((TextView) first.findViewById(R.id.pair_title)).getText().toString());
        assertTrue(((TextView) first.findViewById(R.id.pair_subtitle)).getText().toString().startsWith("Keduanya berkata"));
        // A verse the database does not hold shows its title and reference only.
        View second = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("", ((TextView) second.findViewById(R.id.pair_title)).getText().toString());
        assertTrue(((TextView) second.findViewById(R.id.pair_subtitle)).getText().toString().endsWith(" ayat 124"));

        // The click goes to the row's item view itself, and the started intent must carry surah 7
        // under "jP8W" and ayah 23 under "yU6E", the verse row 0 showed.
        first.performClick();
        Intent reader = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.pro.hafiz.alquran.reader.AlQuranActivity", reader.getComponent().getClassName());
        assertEquals(7, reader.getIntExtra("jP8W", 0));
        assertEquals(23, reader.getIntExtra("yU6E", 0));
        assertTrue(reader.getBooleanExtra("hN6S", false));
    }

    /** The first tab's list, once its verses are loaded. */
    private static RecyclerView list(DoaActivity activity) throws InterruptedException {
        // Each pass idles the paused main looper so posted work runs, then sleeps 20 ms before
        // retrying. With 200 passes the wait is bounded at about 4 s of sleep before the
        // AssertionError.
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                // Only the fragment whose "page" argument is 0 counts, so another tab's list is
                // never returned. Requiring a holder at position 1 ensures both rows the test
                // reads are already bound.
                if (f.getView() instanceof RecyclerView && f.requireArguments().getInt("page") == 0) {
                    RecyclerView rv = (RecyclerView) f.getView();
                    if (rv.getAdapter() != null && rv.findViewHolderForAdapterPosition(1) != null) {
                        return rv;
                    }
                }
            }
            Thread.sleep(20);
        }
        throw new AssertionError("the doa list did not load");
    }
}
