package app.adapter;

import androidx.annotation.NonNull;

/**
 * One saved-verse folder (a distinct kategori of tb_ayat_pilihan). toString gives the folder name,
 * which is what the folder picker shows and fills in.
 */
public class CategoryItem {

    private String category;

    public CategoryItem() {
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getCategory() {
        return category;
    }

    @NonNull
    @Override
    public String toString() {
        // An unset folder shows, and is filtered, as an empty name rather than "null".
        return category == null ? "" : category;
    }
}
