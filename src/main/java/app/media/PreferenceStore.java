/*
 * Wraps one private SharedPreferences file holding display, playback and search settings. One
 * editor, created in the constructor, is shared by every setter, and each setter applies
 * asynchronously right after its put. Getters give a fallback when a key is unset. The two getters
 * that read their defaults from resources need the held context, which clearContext drops. The
 * three batch readers return arrays whose positions callers must read in the order fixed here.
 */
package app.media;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.Gravity;

import androidx.annotation.NonNull;

import com.pro.hafiz.alquran.R;

public class PreferenceStore {

    private final SharedPreferences preferences;
    /**
     * Puts stay pending in this shared editor until the next apply, whichever method calls it.
     */
    private final SharedPreferences.Editor editor;
    /**
     * Used only to read the integer resources that serve as defaults.
     */
    private Context context;

    @SuppressLint("CommitPrefEdits")
    public PreferenceStore(@NonNull Context context) {
        this.context = context;
        this.preferences = context.getSharedPreferences("quran_muslim_media", Context.MODE_PRIVATE);
        this.editor = preferences.edit();
    }

    public void setArabicTextSize(int size) {
        editor.putInt("fL9L", size);
        editor.apply();
    }

    public void setTranslationTextSize(int size) {
        // Both getTranslationTextSize and getDisplaySettings read this key.
        editor.putInt("vS0Q", size);
        editor.apply();
    }

    public void setFromMenu(boolean value) {
        editor.putBoolean("IsFromMenu", value);
        editor.apply();
    }

    /**
     * This setter, and the other generic ones, can write any key with any type; reading a key back
     * with a getter of another type throws ClassCastException.
     */
    public void setIntValue(String key, int value) {
        editor.putInt(key, value);
        editor.apply();
    }

    public void setLastSearchQuery(String lastQuery) {
        editor.putString("u7HnrW6c", lastQuery);
        editor.apply();
    }

    public void setTafsirAyah(int value) {
        editor.putInt("kQ1B", value);
        editor.apply();
    }

    public void setTafsirSurah(int value) {
        editor.putInt("lE0B", value);
        editor.apply();
    }

    /**
     * Stores 22 under the key that getLoginCount reads; that getter returns 1 while the key is
     * unset.
     */
    public void resetLoginCount() {
        editor.putInt("login_count", 22);
        editor.apply();
    }

    public void setSelectedReciterIndex(int reciterIndex) {
        editor.putInt("fL3H", reciterIndex);
        editor.apply();
    }

    public void setRepeatCount(int count) {
        editor.putInt("RepeatCounter", count);
        editor.apply();
    }

    public void setScrollSpeed(float speed) {
        editor.putFloat("vT3U", speed);
        editor.apply();
    }

    public void setAdsEnabled(boolean value) {
        editor.putBoolean("tampilkanIklan", value);
        editor.apply();
    }

    public void setString(String key, String value) {
        editor.putString(key, value);
        editor.apply();
    }

    public void setVerseTextAlignment(int alignment) {
        editor.putInt("lM8RdH", alignment);
        editor.apply();
    }

    public void setReciter(String value) {
        editor.putString("rC3L", value);
        editor.apply();
    }

    public void setKeepScreenOn(boolean keepScreenOn) {
        editor.putBoolean("iDw3UtG", keepScreenOn).apply();
    }

    public boolean isAdsEnabled() {
        // An unset key counts as enabled.
        return preferences.getBoolean("tampilkanIklan", true);
    }

    @NonNull
    public String getPlaybackState() {
        return preferences.getString("yM8J", "Playing");
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    public int getArabicTextSize() {
        // The default argument is evaluated before the lookup, so after clearContext this throws
        // NullPointerException even when the key is set.
        return preferences.getInt("fL9L", context.getResources().getInteger(R.integer.seekbar_progress_initial_value));
    }

    public int getTranslationTextSize() {
        return preferences.getInt("vS0Q", Gravity.CENTER);
    }

    public int getIntValue(String key, int def) {
        return preferences.getInt(key, def);
    }

    public String getLastSearchQuery() {
        return preferences.getString("u7HnrW6c", "iman");
    }

    public int getTafsirAyah() {
        return preferences.getInt("kQ1B", 1);
    }

    public int getTafsirSurah() {
        return preferences.getInt("lE0B", 1);
    }

    public int getLoginCount() {
        return preferences.getInt("login_count", 1);
    }

    public int getSelectedReciterIndex() {
        return preferences.getInt("fL3H", 0);
    }

    public int getRepeatCount() {
        return preferences.getInt("RepeatCounter", 1);
    }

    public float getScrollSpeed() {
        // The scroll speed default is 10000.0.
        return preferences.getFloat("vT3U", 10000.0f);
    }

    public String getString(String key, String def) {
        return preferences.getString(key, def);
    }

    public int getVerseTextAlignment() {
        return preferences.getInt("lM8RdH", 2);
    }

    public String getReciter() {
        return preferences.getString("rC3L", "rC2R");
    }

    public boolean isFromMenu() {
        return preferences.getBoolean("IsFromMenu", false);
    }

    public boolean isIndopakScript() {
        // True when the key is unset or holds exactly indopak; the comparison is case-sensitive.
        return preferences.getString("pM6I", "indopak").equals("indopak");
    }

    public boolean isKeepScreenOn() {
        return preferences.getBoolean("iDw3UtG", false);
    }

    /**
     * After this, getArabicTextSize and getDisplaySettings throw because they read resources
     * through context.
     */
    public void clearContext() {
        if (context != null) {
            context = null;
        }
    }

    public boolean[] getSettingFlags(boolean isBookmarked) {
        boolean useIndopak = preferences.getString("pM6I", "indopak").equals("indopak");
        boolean useTransliteration = preferences.getBoolean("fV9DeRq", true);
        boolean useTranslation = preferences.getBoolean("Jv4RqPh", true);
        boolean useBnTranslation = preferences.getBoolean("aTmB8e", false);
        // This setting is stored as an int, so the flag is true only for 1, which is also the
        // default.
        boolean showUthmaniNumber = preferences.getInt("pB4A", 1) == 1;
        // The positions are fixed: 0 useIndopak, 1 useTransliteration, 2 useTranslation, 3
        // useBnTranslation, 4 showUthmaniNumber, 5 the isBookmarked argument unchanged.
        return new boolean[]{useIndopak, useTransliteration, useTranslation, useBnTranslation, showUthmaniNumber, isBookmarked};
    }

    public int[] getDisplaySettings(int cH, int cT, int cW, int cM) {
        // With the Uthmanic font the size drops by 6, e.g. a stored 30 gives 24. This line and the
        // next both need the context.
        int textSize = preferences.getString("fD0Y", "Lateef").equals("Uthmanic") ? getArabicTextSize() - 6 : getArabicTextSize();
        // This default differs from getTranslationTextSize, which uses Gravity.CENTER.
        int translationTextSize = preferences.getInt("vS0Q", context.getResources().getInteger(R.integer.seekbar_progress_min_value));
        // Uses the same key and default of 2 as getVerseTextAlignment.
        int textAlignment = preferences.getInt("lM8RdH", 2);
        // The four arguments are passed through first, followed by textSize,
        // translationTextSize and textAlignment.
        return new int[]{cH, cT, cW, cM, textSize, translationTextSize, textAlignment};
    }

    public String[] getSelectedOptions() {
        String arab = preferences.getString("pM6I", "indopak");
        String ind = preferences.getString("sM3W", "indonesia_old");
        String transliteration = preferences.getString("uR3S", "latin_kemenag");
        String font = preferences.getString("fD0Y", "Lateef");

        // The order is arab, ind, transliteration, font, each with its own default when unset.
        return new String[]{arab, ind, transliteration, font};
    }

    public void saveIntMap(@NonNull String[] keys, @NonNull int[] intMap) {
        // Keys and values pair by index and go out in one apply. Extra values are ignored. If
        // there are fewer values than keys, ArrayIndexOutOfBoundsException is thrown before apply,
        // and the earlier puts stay pending in the shared editor.
        for (int i = 0; i < keys.length; i++) {
            editor.putInt(keys[i], intMap[i]);
        }
        editor.apply();
    }

    public void setAudioPausePosition(int position) {
        editor.putInt("nF3X", position);
        editor.apply();
    }

    public void setPlaybackState(@NonNull String state) {
        editor.putString("yM8J", state);
        editor.apply();
    }

    public void setBoolean(String key, boolean value) {
        editor.putBoolean(key, value).apply();
    }

    /**
     * Text size (sp) of the surah introduction pages; FontSizeDialog sets it within 10..31.
     */
    public int getTextSize() {
        return preferences.getInt("mukadimahTextSize", 16);
    }

    public void setTextSize(int size) {
        editor.putInt("mukadimahTextSize", size);
        editor.apply();
    }
}
