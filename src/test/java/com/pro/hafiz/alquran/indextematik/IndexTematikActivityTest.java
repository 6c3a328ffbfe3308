package com.pro.hafiz.alquran.indextematik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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
 * The thematic index, opened as the main screen's menu opens it (a plain Intent).
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class IndexTematikActivityTest {

    @Test
    public void topicSubtopicVerseListOpensTheReader() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        AssetDatabases.install(context, "alquran_database.db");
        IndexTematikActivity activity = Robolectric.buildActivity(IndexTematikActivity.class,
                new Intent(context, IndexTematikActivity.class)).setup().get();
        // Topics bound after setup are only there once the looper is idled.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView topics = activity.findViewById(R.id.recyclerView);

        // Topic 0 "Al Qur'an, Taurat dan Injil" → its three subtopics.
        ViewGroup subtopics = open(topics.findViewHolderForAdapterPosition(0).itemView);
        assertEquals(3, subtopics.getChildCount());
        assertEquals("Al-Qur'an", ((TextView) subtopics.getChildAt(0).findViewById(R.id.expandable_item_title_text)).getText().toString());

        // Subtopic "Al-Qur'an" → the lines of streams/dalveren/0_0.txt.
        ViewGroup lines = open(subtopics.getChildAt(0));
        assertEquals(2, lines.getChildCount());

        // A title shows its first verse; its four references give a list to choose from.
        View line = lines.getChildAt(1);
        // Tapping a title fills the Arabic text and reference with its first verse, Al-Baqarah 2.
        line.findViewById(R.id.titleText).performClick();
        assertFalse(((TextView) line.findViewById(R.id.arabicText)).getText().toString().isEmpty());
        assertEquals("QS. Al-Baqarah ayat 2", ((TextView) line.findViewById(R.id.referenceText)).getText().toString());
        // Child 0 of ayatList holds one view per reference.
        ViewGroup references = (ViewGroup) ((ViewGroup) line.findViewById(R.id.ayatList)).getChildAt(0);
        assertEquals(4, references.getChildCount());
        // The third of the four references switches the shown verse to Al-Baqarah 4.
        references.getChildAt(2).performClick();
        assertEquals("QS. Al-Baqarah ayat 4", ((TextView) line.findViewById(R.id.referenceText)).getText().toString());

        // The verse opens the reader there.
        line.findViewById(R.id.ayatContainer).performClick();
        Intent reader = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.pro.hafiz.alquran.reader.AlQuranActivity", reader.getComponent().getClassName());
        // These are the same extras keys as in DoaActivityTest; defaults of 0 or false fail if an
        // extra is missing.
        assertEquals(2, reader.getIntExtra("jP8W", 0));
        assertEquals(4, reader.getIntExtra("yU6E", 0));
        assertTrue(reader.getBooleanExtra("hN6S", false));

        // A subtopic without a stream file gives an empty list.
        ViewGroup heaven = open(topics.findViewHolderForAdapterPosition(1).itemView);
        // Topic 1's first subtopic has no stream file and still expands, to an empty list.
        assertEquals(0, open(heaven.getChildAt(0)).getChildCount());
    }

    /** Taps a topic or subtopic row and returns the list it opens. */
    private static ViewGroup open(View row) {
        // The click goes to the content layout, not the row view.
        row.findViewById(R.id.expandable_item_content_layout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup expandable = row.findViewById(R.id.expandable_item_expandable_layout);
        // Checking visibility first makes a failed expand fail here rather than as a null child
        // below.
        assertEquals(View.VISIBLE, expandable.getVisibility());
        return (ViewGroup) expandable.getChildAt(0);
    }
}
