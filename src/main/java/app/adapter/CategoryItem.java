package app.adapter;

/**
 * One saved-verse folder name (tb_ayat_pilihan.kategori), as AyatPilihanDao.getCategories lists it.
 */
public class CategoryItem {

    private String category;

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    @Override
    public String toString() {
        return category;
    }
}
