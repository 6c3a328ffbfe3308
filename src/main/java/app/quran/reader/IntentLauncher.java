/*
 * Starts the reader, tafsir, hadith, introduction, share and new-folder screens by packing
 * arguments into a Bundle under short fixed keys. The keys are shared across launchers: "jP8W"
 * carries a surah or page number, "yU6E" an ayat number, and "hN6S" a boolean flag, except in
 * launchNewFolder, where it carries a String. Each receiving activity has to read the same key
 * with the same type.
 */
package app.quran.reader;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.pro.hafiz.alquran.daftarsurah.ActivityNewFolder;
import com.pro.hafiz.alquran.hadis.HadisActivity;
import com.pro.hafiz.alquran.mukadimah.MukadimahActivity;
import com.pro.hafiz.alquran.reader.ActivityShareAyat;
import com.pro.hafiz.alquran.reader.AlQuranActivity;
import com.pro.hafiz.alquran.tafsir.TafsirActivity;

public class IntentLauncher {

    /**
     * context should be an Activity, because no FLAG_ACTIVITY_NEW_TASK is added to the intent.
     */
    public static void launchAlQuran(Context context, int surah, int ayat, boolean surahMode) {
        Bundle extras = new Bundle();
        extras.putInt("jP8W", surah);
        extras.putInt("yU6E", ayat);
        extras.putBoolean("hN6S", surahMode);
        Intent intent = new Intent(context, AlQuranActivity.class);
        intent.putExtras(extras);
        context.startActivity(intent);
    }

    /**
     * Uses the same keys and types as launchAlQuran, so the tafsir screen reads surah, ayat and
     * its flag the same way the reader does.
     */
    public static void launchTafsir(Context context, int surah, int ayat, boolean openAtAyat) {
        Bundle extras = new Bundle();
        extras.putInt("jP8W", surah);
        extras.putInt("yU6E", ayat);
        extras.putBoolean("hN6S", openAtAyat);
        Intent intent = new Intent(context, TafsirActivity.class);
        intent.putExtras(extras);
        context.startActivity(intent);
    }

    /**
     * The first value is a page, not a surah, yet it travels under the same "jP8W" key; no boolean
     * is sent.
     */
    public static void launchHadis(Context context, int page, int ayat) {
        Bundle extras = new Bundle();
        extras.putInt("jP8W", page);
        extras.putInt("yU6E", ayat);
        Intent intent = new Intent(context, HadisActivity.class);
        intent.putExtras(extras);
        context.startActivity(intent);
    }

    /**
     * Only the page is sent, so the receiver finds nothing under "yU6E" or "hN6S".
     */
    public static void launchMukadimah(Context context, int page) {
        Bundle extras = new Bundle();
        extras.putInt("jP8W", page);
        Intent intent = new Intent(context, MukadimahActivity.class);
        intent.putExtras(extras);
        context.startActivity(intent);
    }

    /**
     * isIndopak travels under the same "hN6S" key that the other launchers use for their flag.
     */
    public static void launchShareAyat(Context context,
                                       int surah,
                                       int ayat,
                                       String arabicText,
                                       String translationText,
                                       boolean isIndopak) {
        Bundle extras = new Bundle();
        extras.putInt("jP8W", surah);
        extras.putInt("yU6E", ayat);
        extras.putString("zN0A", arabicText);
        extras.putString("yA8E", translationText);
        extras.putBoolean("hN6S", isIndopak);
        Intent intent = new Intent(context, ActivityShareAyat.class);
        intent.putExtras(extras);
        context.startActivity(intent);
    }

    /**
     * This is the one launcher that stores a String under "hN6S"; reading that key with getBoolean
     * in the receiver would yield the default value instead of the text.
     */
    public static void launchNewFolder(Context context, int surah, int ayat, String translationText) {
        Bundle extras = new Bundle();
        extras.putInt("jP8W", surah);
        extras.putInt("yU6E", ayat);
        extras.putString("hN6S", translationText);
        Intent intent = new Intent(context, ActivityNewFolder.class);
        intent.putExtras(extras);
        context.startActivity(intent);
    }
}
