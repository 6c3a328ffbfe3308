/*
 * Plain mutable holder of position numbers, a title, a scroll speed and word indexes. There is no
 * validation, so any value is accepted, and each field stays null or 0 until it is set.
 */
package app.media;

public class ReadingPosition {
    private String title;
    private int ayah;
    private int surah;
    private int juz;
    private float scrollSpeed;
    /**
     * The setter keeps the caller's array and the getter returns that same array, so a change made
     * through either side is seen by both.
     */
    private int[] wordIndexes;

    public int[] getWordIndexes() {
        return wordIndexes;
    }

    public String getTitle() {
        return title;
    }

    public int getAyah() {
        return ayah;
    }

    public int getSurah() {
        return surah;
    }

    public int getJuz() {
        return juz;
    }

    public float getScrollSpeed() {
        return scrollSpeed;
    }

    public void setWordIndexes(int[] wordIndexes) {
        this.wordIndexes = wordIndexes;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setAyah(int ayah) {
        this.ayah = ayah;
    }

    public void setSurah(int surah) {
        this.surah = surah;
    }

    public void setJuz(int juz) {
        this.juz = juz;
    }

    public void setScrollSpeed(float scrollSpeed) {
        this.scrollSpeed = scrollSpeed;
    }
}
