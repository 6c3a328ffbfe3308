/*
 * Opens the surah introduction through IntentLauncher as the main screen would, then checks one
 * loaded pager page: shown and hidden sections, an ayah link, the share text and the font-size
 * dialog. The shadow activity hands out started intents in order, so the link's reader intent is
 * taken before share's chooser intent, which sharedText then unwraps. With the main looper paused,
 * the tests idle it explicitly and poll until a page's text has appeared.
 */
package com.pro.hafiz.alquran.mukadimah;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import java.time.Duration;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.pro.hafiz.alquran.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import app.quran.SurahNames;
import app.quran.reader.IntentLauncher;
import app.settings.FontSizePreferences;

/**
 * The surah introduction, opened as the main screen opens it (IntentLauncher.launchMukadimah).
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class MukadimahActivityTest {

    @Test
    public void introductionShowsSectionsLinksShareAndFontSize() throws Exception {
        // Surah 112 sits at 0-based pager position 111, which is why page() is asked for 111 and
        // the share text uses SurahNames.names[111].
        MukadimahActivity activity = open(112);
        // the white surah names of the strip stand on the app bar's colour
        assertEquals(activity.getColor(R.color.colorPrimary),
                ((android.graphics.drawable.ColorDrawable) activity.findViewById(R.id.pagerTitleStrip).getBackground()).getColor());
        View page = page(activity, 111);
        TextView main = page.findViewById(R.id.fifthLinkyText);
        assertTrue(main.getText().toString().startsWith("Surah Al-Ikhlas terdiri atas 4 ayat"));
        assertEquals(View.VISIBLE, page.findViewById(R.id.firstLayout).getVisibility());
        // Sections of "-" are hidden.
        assertEquals(View.GONE, page.findViewById(R.id.secondLayout).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.fourthLayout).getVisibility());

        // A [n] link opens the reader at that ayah of this surah.
        TextView faith = page.findViewById(R.id.secondLinkyText);
        Spanned text = (Spanned) faith.getText();
        // Only the span whose covered text is exactly "[3]" is clicked. Its target is ayah 3 of
        // the open surah, 112.
        for (ClickableSpan span : text.getSpans(0, text.length(), ClickableSpan.class)) {
            if (text.subSequence(text.getSpanStart(span), text.getSpanEnd(span)).toString().equals("[3]")) {
                span.onClick(faith);
            }
        }
        Intent reader = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.pro.hafiz.alquran.reader.AlQuranActivity", reader.getComponent().getClassName());
        assertEquals(112, reader.getIntExtra("jP8W", 0));
        assertEquals(3, reader.getIntExtra("yU6E", 0));
        assertTrue(reader.getBooleanExtra("hN6S", false));

        // Each app-bar button and the share button show an image (with a word on it where no icon tells).
        for (int id : new int[]{R.id.tabsButton1, R.id.tabsButton2, R.id.fab}) {
            assertNotNull(((android.widget.ImageView) activity.findViewById(id)).getDrawable());
        }
        // Share sends this surah's text.
        activity.findViewById(R.id.fab).performClick();
        // The reader intent was already taken above, so the next started intent is share's
        // chooser. Its text begins with "Q.S", the surah name, a newline and then the page's main
        // text.
        assertTrue(sharedText(activity).startsWith("Q.S " + SurahNames.names[111] + "\nSurah Al-Ikhlas"));

        // The font-size dialog changes the text live and keeps the size.
        int size = new FontSizePreferences(activity).getFontSize();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // taps within 1 s of start are ignored
        activity.findViewById(R.id.tabsButton1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The dialog is found by its tag "hR4N" once the idle has let the fragment transaction
        // commit.
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("hR4N");
        assertNotNull(((android.widget.ImageView) dialog.getDialog().findViewById(R.id.controllerButton1)).getDrawable());
        dialog.getDialog().findViewById(R.id.controllerButton2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(size + 1, new FontSizePreferences(activity).getFontSize());
        // getTextSize is in pixels, and dividing by scaledDensity turns it back into sp. That
        // value must equal the new stored size within 0.01, proving the already open page was
        // resized.
        assertEquals(size + 1, main.getTextSize() / activity.getResources().getDisplayMetrics().scaledDensity, 0.01);
    }

    @Test
    public void shareOnTheLastSurahSendsItsOwnName() throws Exception {
        // No sample text for surah 114: the page stays empty and share still names An-Nas.
        MukadimahActivity activity = open(114);
        activity.findViewById(R.id.fab).performClick();
        assertTrue(sharedText(activity).startsWith("Q.S " + SurahNames.names[113] + "\n"));
    }

    private static MukadimahActivity open(int surah) {
        // A bare Activity serves as caller, so the exact intent IntentLauncher builds is captured
        // by its shadow and then used to build MukadimahActivity.
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        IntentLauncher.launchMukadimah(caller, surah);
        Intent intent = shadowOf(caller).getNextStartedActivity();
        return Robolectric.buildActivity(MukadimahActivity.class, intent).setup().get();
    }

    /** The page fragment of the given 0-based position, once its text has loaded. */
    private static View page(MukadimahActivity activity, int position) throws InterruptedException {
        // Each pass idles the main looper, then sleeps 20 ms, for up to 200 passes. A fragment
        // matches when its "jP8W" argument equals the position and its main text view is
        // non-empty.
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (f.getArguments() != null && f.getArguments().getInt("jP8W") == position && f.getView() != null
                        && ((TextView) f.getView().findViewById(R.id.fifthLinkyText)).length() > 0) {
                    return f.getView();
                }
            }
            Thread.sleep(20);
        }
        throw new AssertionError("page " + position + " did not load");
    }

    private static String sharedText(Activity activity) {
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // The chooser wraps the actual send intent in EXTRA_INTENT, and that inner intent's
        // EXTRA_TEXT is the shared text.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        return send.getStringExtra(Intent.EXTRA_TEXT);
    }
}
