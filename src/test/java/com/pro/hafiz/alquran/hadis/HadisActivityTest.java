/*
 * Starts the hadith screen directly with the surah and ayah extras the reader's hadith button
 * sends, over the installed sample database, and reads its text views. An ayah with a hadith fills
 * title, reference, narrator, Arabic text and translation. One without shows the hadis_kosong
 * string and leaves the reference empty.
 */
package com.pro.hafiz.alquran.hadis;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


import com.pro.hafiz.alquran.AssetDatabases;
import com.pro.hafiz.alquran.R;

/** Related hadith: the reader's hadith button (IntentLauncher.launchHadis(surah, ayah)). */
@RunWith(RobolectricTestRunner.class)
public class HadisActivityTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void installDatabase() throws Exception {
        // Runs before each test, so both tests find the sample database installed before their
        // activity is built.
        AssetDatabases.install(context, "alquran_database.db");
    }

    /** The extras of IntentLauncher.launchHadis(context, surah, ayah). */
    private HadisActivity launchHadis(int surah, int ayah) {
        // The surah goes under "jP8W" and the ayah under "yU6E", both as ints, the same keys the
        // reader intents in these tests carry.
        Bundle extras = new Bundle();
        extras.putInt("jP8W", surah);
        extras.putInt("yU6E", ayah);
        Intent intent = new Intent(context, HadisActivity.class).putExtras(extras);
        return Robolectric.buildActivity(HadisActivity.class, intent).setup().get();
    }

    private static String text(HadisActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheHadithOfTheAyah() {
        HadisActivity activity = launchHadis(112, 1);

        assertEquals("Keutamaan surah Al-Ikhlas", text(activity, R.id.first_text));
        assertEquals("HR. Bukhari no. 5013", text(activity, R.id.second_text));
        assertEquals("Abu Sa'id al-Khudri", text(activity, R.id.third_text));
        assertEquals("وَالَّذِي نَفْسِي بِيَدِهِ إِنَّهَا لَتَعْدِلُ ثُلُثَ الْقُرْآنِ", text(activity, R.id.fourth_text));
        assertEquals("Demi Zat yang jiwaku berada di tangan-Nya, surah itu sebanding dengan sepertiga Al-Qur'an.",
                text(activity, R.id.fifth_text));
    }

    @Test
    public void anAyahWithoutHadithSaysSo() {
        // The sample holds no hadith for 2:1, so the first field falls back to the hadis_kosong
        // text and the second stays empty.
        HadisActivity activity = launchHadis(2, 1);

        assertEquals(context.getString(R.string.hadis_kosong), text(activity, R.id.first_text));
        assertEquals("", text(activity, R.id.second_text));
    }
}
