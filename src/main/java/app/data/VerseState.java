package app.data;

import android.view.View;

/**
 * String fields start as empty strings rather than null, so the null checks below only fail after
 * a setter stores null.
 */
public class VerseState {

    private String title = "";
    private String name = "";
    private String link = "";
    private String detail = "";
    private String code = "";
    private String note = "";

    private int count;
    private int type;
    private int hadithId;
    private int rowInJuz;
    private int status;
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
     * Status 1 with type 1 or 9 gives "TIDAK", status 1 with any other type gives "YA", and every
     * other status gives "-".
     */
    public String getBasmalahLabel() {

        String result;

        if (getStatus() == 1) {

            if (getType() == 1) result = "TIDAK";

            else if (getType() == 9) result = "TIDAK";

            else result = "YA";

        } else {

            result = "-";
        }

        return result;
    }

    public int getVisibility() {

        int result;

        // A count of zero or below hides the view; for example 0 gives GONE and 3 gives VISIBLE.
        if (count > 0) result = View.VISIBLE;

        else result = View.GONE;

        return result;
    }

    public int getDetailVisibility() {

        int result;

        // Only null hides the detail; the default empty string still counts as present.
        if (detail == null) result = View.GONE;

        else result = View.VISIBLE;

        return result;
    }

    public boolean hasLink() {

        boolean result;

        // An empty link still returns true; only a null link gives false.
        result = link != null;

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

    public String getLink() {
        return link;
    }

    public int getStatus() {
        return status;
    }

    public int getJuzNumber() {
        return juzNumber;
    }

    public int getType() {
        return type;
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


    // True for a fixed set of type/status pairs.
    public boolean isSajdahVerse() {

        // Both type and status must match one listed pair; type 22 is the only type with two
        // pairs.
        boolean result;

        if (type == 7 && status == 206) result = true;

        else if (type == 13 && status == 15) result = true;
        else if (type == 16 && status == 50) result = true;
        else if (type == 17 && status == 109) result = true;

        else if (type == 19 && status == 58) result = true;

        else if (type == 22 && status == 18) result = true;
        else if (type == 22 && status == 77) result = true;

        else if (type == 25 && status == 60) result = true;

        else if (type == 27 && status == 26) result = true;

        else if (type == 32 && status == 15) result = true;

        else if (type == 38 && status == 24) result = true;

        else if (type == 41 && status == 38) result = true;

        else if (type == 53 && status == 62) result = true;

        else if (type == 84 && status == 21) result = true;

        else if (type == 96 && status == 19) result = true;

        else result = false;

        return result;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setHadithId(int hadithId) {
        this.hadithId = hadithId;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setRowInJuz(int rowInJuz) {
        this.rowInJuz = rowInJuz;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setJuzNumber(int juzNumber) {
        this.juzNumber = juzNumber;
    }

    public void setType(int type) {
        this.type = type;
    }
}
