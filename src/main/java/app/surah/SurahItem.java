package app.surah;

/**
 * One surah of the surah picker (QuranQueries.getSurahList): its number and its "n. Name" label.
 */
public class SurahItem {

    private int number;
    private String name;

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        // Adapters that show toString display the "n. Name" label directly.
        return name;
    }
}
