package app.data;

import android.view.View;

/**
 * String fields start as empty strings rather than null, so the null checks below only fail after
 * a setter stores null.
 */
public class VerseState {

    private String title = "";
    private String name = "";
    private String juzLabel = "";
    private String hizb = "";
    private String code = "";
    private String note = "";

    private int asbabId;
    private int surah;
    private int hadithId;
    private int rowInJuz;
    private int ayah;
    private int juzNumber;

    private boolean flagged = false;
    private boolean enabled = false;

    public void setFlagged(boolean flagged) {
        this.flagged = flagged;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Unboxing a null Boolean here throws a NullPointerException.
     */
    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Ayah 1 of surah 1 or 9 gives "TIDAK", ayah 1 of any other surah gives "YA", and every
     * other ayah gives "-".
     */
    public String getBasmalahLabel() {

        String result;

        if (getAyah() == 1) {

            if (getSurah() == 1) result = "TIDAK";

            else if (getSurah() == 9) result = "TIDAK";

            else result = "YA";

        } else {

            result = "-";
        }

        return result;
    }

    public int getVisibility() {

        int result;

        // An asbabId of zero or below hides the view; for example 0 gives GONE and 3 gives VISIBLE.
        if (asbabId > 0) result = View.VISIBLE;

        else result = View.GONE;

        return result;
    }

    public int getHizbVisibility() {

        int result;

        // Only null hides the hizb; the default empty string still counts as present.
        if (hizb == null) result = View.GONE;

        else result = View.VISIBLE;

        return result;
    }

    public boolean hasJuzLabel() {

        boolean result;

        // An empty juz label still returns true; only a null one gives false.
        result = juzLabel != null;

        return result;
    }

    public String getTitle() {
        return title;
    }

    public int getHadithId() {
        return hadithId;
    }

    public int getRowInJuz() {
        return rowInJuz;
    }

    public String getJuzLabel() {
        return juzLabel;
    }

    public int getAyah() {
        return ayah;
    }

    public int getJuzNumber() {
        return juzNumber;
    }

    public int getSurah() {
        return surah;
    }

    public boolean isFlagged() {
        return flagged;
    }

    public String getCode() {
        return code;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public String getNote() {
        return note;
    }

    public String getName() {
        return name;
    }


    // True for a fixed set of surah/ayah pairs.
    public boolean isSajdahVerse() {

        // Both surah and ayah must match one listed pair; surah 22 is the only surah with two
        // pairs.
        boolean result;

        if (surah == 7 && ayah == 206) result = true;

        else if (surah == 13 && ayah == 15) result = true;
        else if (surah == 16 && ayah == 50) result = true;
        else if (surah == 17 && ayah == 109) result = true;

        else if (surah == 19 && ayah == 58) result = true;

        else if (surah == 22 && ayah == 18) result = true;
        else if (surah == 22 && ayah == 77) result = true;

        else if (surah == 25 && ayah == 60) result = true;

        else if (surah == 27 && ayah == 26) result = true;

        else if (surah == 32 && ayah == 15) result = true;

        else if (surah == 38 && ayah == 24) result = true;

        else if (surah == 41 && ayah == 38) result = true;

        else if (surah == 53 && ayah == 62) result = true;

        else if (surah == 84 && ayah == 21) result = true;

        else if (surah == 96 && ayah == 19) result = true;

        else result = false;

        return result;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setAsbabId(int asbabId) {
        this.asbabId = asbabId;
    }

    public void setHadithId(int hadithId) {
        this.hadithId = hadithId;
    }

    public void setHizb(String hizb) {
        this.hizb = hizb;
    }

    public void setRowInJuz(int rowInJuz) {
        this.rowInJuz = rowInJuz;
    }

    public void setJuzLabel(String juzLabel) {
        this.juzLabel = juzLabel;
    }

    public void setAyah(int ayah) {
        this.ayah = ayah;
    }

    public void setJuzNumber(int juzNumber) {
        this.juzNumber = juzNumber;
    }

    public void setSurah(int surah) {
        this.surah = surah;
    }
}
