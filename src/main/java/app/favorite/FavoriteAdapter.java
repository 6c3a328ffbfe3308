package app.favorite;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import androidx.core.content.ContextCompat;

import app.binding.ItemExpandableDescriptionBinding;
import app.binding.ItemTwoTextBinding;
import app.binding.ItemTextPairBinding;
import app.bookmark.QuranQueries;
import app.media.AppUtils;
import app.quran.FontCache;
import app.quran.SurahNames;

import com.pro.hafiz.alquran.R;
import com.pro.hafiz.alquran.customviews.ExpandableLayout;

import java.util.LinkedHashMap;
import java.util.List;

/**
 * Adapter untuk menampilkan daftar ayat pilihan yang tersimpan dalam folder (ExpandableListView).
 *
 * Setiap grup (parent) merepresentasikan folder kategori, dan setiap child merepresentasikan ayat.
 * Fitur utama:
 *  - Menampilkan grup folder dan jumlah ayat di dalamnya
 *  - Menampilkan teks Al-Qur'an + terjemahan (via ExpandableLayout)
 *  - Mendukung font Lateef / Uthmanic berdasarkan preferensi user
 */
public class FavoriteAdapter extends BaseExpandableListAdapter {

    // ==================== FIELD UTAMA ====================
    private final Context context;                                   // Context
    private final Typeface typeface;                                // Font Arab yang dipakai
    private final boolean useLateef;                                // Apakah menggunakan skrip Lateef atau Uthmanic
    private final int[] colors;                                     // Warna teks judul ayat (tertutup & terbuka)
    private final LinkedHashMap<String, List<FavoriteAyat>> ayatByFolder;  // Map: folder → daftar ayat
    private final String mushafKey;                                 // Jenis mushaf
    private final String translationKey;                           // Kode terjemahan aktif

    // ==================== KONSTRUKTOR ====================
    FavoriteAdapter(
            Context context,
            LinkedHashMap<String, List<FavoriteAyat>> ayatByFolder,
            String mushafKey,
            String translationKey,
            int[] colors,
            boolean useLateef) {
        this.context = context;
        this.ayatByFolder = ayatByFolder;
        this.mushafKey = mushafKey;
        this.translationKey = translationKey;
        this.useLateef = useLateef;
        this.colors = colors;
        // The font is resolved once here, so a change of script preference takes effect only with
        // a new adapter.
        this.typeface = FontCache.getTypeface(context, useLateef ? "Lateef" : "Uthmanic");
    }

    // ==================== METHOD PEMBANTU ====================
    private FavoriteAyat getAyat(int groupPosition, int childPosition) {
        var folderName = getFolderName(groupPosition);
        // groupPosition must be below getGroupCount(). Past the end, getFolderName returns null,
        // the map lookup yields null and the list access throws.
        return ayatByFolder.get(folderName).get(childPosition);
    }

    // Dipanggil ketika item ayat diklik untuk expand / collapse
    private void toggleAyat(ItemExpandableDescriptionBinding binding, FavoriteAyat ayat, View v) {
        // colors must hold at least two entries. Index 0 is the collapsed title colour and index 1
        // the expanded one. The colour is set before loadAyat so the title changes even if loading
        // fails.
        if (binding.expandableLayout.isExpanded()) {
            binding.expandableLayout.collapse();
            binding.descriptionText.setTextColor(colors[0]);
        } else {
            binding.descriptionText.setTextColor(colors[1]);
            loadAyat(binding.expandableLayout, ayat.getSurahNumber(), ayat.getAyatNumber());
        }
    }

    // ==================== BASE ADAPTER METHODS ====================
    @Override
    public boolean hasStableIds() {
        return true;
    }

    // Ambil nama folder berdasarkan index grup
    public String getFolderName(int groupPosition) {
        // Walks the keys in insertion order on every call, so the cost grows with the folder
        // count. Group order on screen is therefore the order the folders were put into the map.
        int index = 0;
        for (var folderName : ayatByFolder.keySet()) {
            if (index++ == groupPosition) {
                return folderName;
            }
        }
        // Reached only when groupPosition is at or past the number of folders.
        return null;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    // ==================== EVENT HANDLER ====================

    // Fungsi utama untuk menampilkan ayat + terjemahan di ExpandableLayout
    public void loadAyat(ExpandableLayout expandableLayout, int surahNumber, int ayatNumber) {
        try {
            // An already expanded layout is only collapsed. No query runs on that path.
            if (expandableLayout.isExpanded()) {
                expandableLayout.collapse();
                return;
            }

            // data[0] is used as the Arabic text and data[1] as the translation below.
            var data = QuranQueries.getVerseColumns(context, surahNumber, ayatNumber, mushafKey, translationKey);
            // Cleared first so repeated expansions replace the content instead of stacking copies.
            expandableLayout.removeAllViews();

            ItemTwoTextBinding binding = ItemTwoTextBinding.inflate(LayoutInflater.from(context));

            // Each script gets its own text cleanup and size: 32 for Lateef, 26 for Uthmanic.
            String textAr = useLateef ? AppUtils.cleanArabicText(data[0]) : AppUtils.cleanArabicOrthography(data[0]);
            binding.subtitleText.setText(textAr);
            binding.subtitleText.setTextSize(useLateef ? 32 : 26);
            binding.titleText.setText(data[1]);
            binding.subtitleText.setTypeface(typeface);

            expandableLayout.addView(binding.getRoot());
            expandableLayout.expand();
        } catch (Exception e) {
            // Any failure, including a short data array, is only logged, and the layout stays as
            // it was.
            Log.i("Ayat Pilihan", "Error loadAyat", e);
        }
    }

    // ==================== OVERRIDE BASE ADAPTER ====================
    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return getAyat(groupPosition, childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Surah and verse make the id, so verses of different surahs in one folder never share one.
        return getAyat(groupPosition, childPosition).getSurahNumber() * 1000L + getAyat(groupPosition, childPosition).getAyatNumber();
    }

    @SuppressLint({"InflateParams", "SetTextI18n"})
    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // A new row is inflated on every call and the recycled view is ignored. Each row therefore
        // gets its own click listener bound to its own ayat.
        ItemExpandableDescriptionBinding binding = ItemExpandableDescriptionBinding.inflate(LayoutInflater.from(context));
        FavoriteAyat ayat = getAyat(groupPosition, childPosition);

        // Surah numbers are 1-based while the names array is 0-based. Surah 1 reads names[0].
        binding.descriptionText.setText("QS. " + SurahNames.names[ayat.getSurahNumber() - 1] + " ayat " + ayat.getAyatNumber());
        binding.descriptionText.setBackground(ContextCompat.getDrawable(context,
                ayat.isHighlighted() ? R.drawable.list_active : R.drawable.list_inactive));

        // Event klik untuk membuka / menutup layout ayat
        binding.descriptionText.setOnClickListener(v -> toggleAyat(binding, ayat, v));

        return binding.getRootView();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        var folderName = getFolderName(groupPosition);
        var folderChild = ayatByFolder.get(folderName);

        // An unknown folder counts as zero children.
        if (folderChild != null) {
            return folderChild.size();
        }
        return 0;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return getFolderName(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return ayatByFolder.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        // The id comes from the folder's name, so it stays with the folder when others are removed.
        return getFolderName(groupPosition).hashCode();
    }

    @SuppressLint({"InflateParams", "SetTextI18n"})
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        ItemTextPairBinding binding = ItemTextPairBinding.inflate(LayoutInflater.from(context));

        binding.secondText.setText(getFolderName(groupPosition));
        // Shows the verse count, for example "3 ayat" for a folder of three verses.
        binding.firstText.setText(getChildrenCount(groupPosition) + " ayat");

        return binding.getRoot();
    }
}
