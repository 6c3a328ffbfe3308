/*
 * Holds one saved verse: its folder name, surah and verse numbers, and a highlight flag, set by
 * the constructor or, except the flag, by setters.
 */
package app.favorite;

/**
 * Representasi ayat yang disimpan user sebagai ayat favorit.
 * Mengandung info: nama folder, nomor surat, ayat, dan status highlight.
 */
public class FavoriteAyat {
    private String folder;
    private int ayatNumber, surahNumber;
    /**
     * No setter exists, so only the four-argument constructor can make this true.
     */
    private boolean highlighted;

    public String getFolder() { return folder; }

    public int getAyatNumber() { return ayatNumber; }

    public int getSurahNumber() { return surahNumber; }

    public boolean isHighlighted() { return highlighted; }

    public void setFolder(String folder) { this.folder = folder; }

    public void setAyatNumber(int ayatNumber) { this.ayatNumber = ayatNumber; }

    public void setSurahNumber(int surahNumber) { this.surahNumber = surahNumber; }

    public FavoriteAyat(String folder, int surahNumber, int ayatNumber, boolean isHighlight) {
        this.folder = folder;
        this.surahNumber = surahNumber;
        this.ayatNumber = ayatNumber;
        this.highlighted = isHighlight;
    }

    /**
     * Leaves folder null and both numbers zero until the setters run.
     */
    public FavoriteAyat() {}
}
