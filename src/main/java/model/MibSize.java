package model;

/**
 * One surah's audio size as the server's size list gives it ("mib_size", e.g. "1.23 MB").
 */
public class MibSize {
    private final String mibSize;

    public MibSize(String mibSize) {
        // Kept as the text given; it is never parsed here.
        this.mibSize = mibSize;
    }

    public String getMibSize() {
        return mibSize;
    }
}
