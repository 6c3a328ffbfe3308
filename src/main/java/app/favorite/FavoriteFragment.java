package app.favorite;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import app.binding.ExpandableListBinding;
import app.binding.FourSingleTextViewBinding;
import app.bookmark.AyatPilihanDao;
import app.media.PreferenceStore;
import app.quran.SurahNames;
import app.quran.reader.IntentLauncher;

import com.pro.hafiz.alquran.R;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.Executors;

/**
 * Fragment untuk menampilkan daftar ayat favorit pengguna.
 * Mendukung fitur:
 * - Menampilkan ayat favorit berdasarkan folder
 * - Menghapus ayat atau folder favorit
 * - Memuat ulang data saat fragment di-resume jika jumlah folder berubah
 * - Memuat data di background thread
 */
public class FavoriteFragment extends Fragment {

    // ==================== FIELD TAMPILAN DAN STATE ====================
    private ExpandableListBinding binding;                      // ViewBinding untuk ExpandableListView
    /**
     * Replaced by the loader on the main thread. The adapter holds this same map instance, so
     * removals made here show up after notifyDataSetChanged.
     */
    private LinkedHashMap<String, List<FavoriteAyat>> ayatByFolder
            = new LinkedHashMap<>();                  // Data ayat favorit berdasarkan folder
    private PreferenceStore prefs;                              // Akses ke preferensi pengguna
    private FavoriteAdapter adapter;                            // Adapter ExpandableListView
    private int[] textColors;                                   // Warna teks untuk aktif/nonaktif
    /**
     * Set in onPause and consumed once in onResume.
     */
    private boolean refreshPending = false;                     // Penanda apakah data perlu di-refresh saat resume

    // ==================== KONSTANTA PREFERENSI ====================
    private static final String PREF_TRANSLATION_KEY = "sM3W";  // Kunci preferensi bahasa terjemahan
    private static final String PREF_MUSHAF_KEY = "pM6I";        // Kunci preferensi mushaf
    private static final String DEFAULT_MUSHAF = "indopak";
    private static final String DEFAULT_TRANSLATION = "indonesia_old";

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Touches views, so it is always posted to the main-thread handler.
     */
    private final Runnable adapterBinder = new Runnable() {
        @Override
        public void run() {
            // Setelah data siap, set adapter ke ExpandableListView
            binding.list.setAdapter(adapter);

            // Event klik untuk membuka detail ayat
            binding.list.setOnChildClickListener((parent, v, group, child, id) -> {
                // Nothing is launched when getContext() is null, but the click still counts as handled.
                if (getContext() != null) {
                    var ayat = (FavoriteAyat) adapter.getChild(group, child);
                    IntentLauncher.launchAlQuran(getContext(),
                            ayat.getSurahNumber(),
                            ayat.getAyatNumber(),
                            true);
                }
                return true;
            });

            // Event klik lama untuk menghapus ayat atau folder
            binding.list.setOnItemLongClickListener((parent, view, position, id) -> {
                // Converts the flat list position into a packed group/child position.
                long packedPosition = binding.list.getExpandableListPosition(position);
                showDeleteDialog(
                        ExpandableListView.getPackedPositionType(packedPosition),
                        ExpandableListView.getPackedPositionGroup(packedPosition),
                        ExpandableListView.getPackedPositionChild(packedPosition));
                return true;
            });
        }
    };

    // ==================== LIFECYCLE FRAGMENT ====================

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inisialisasi ViewBinding untuk layout fragment
        binding = ExpandableListBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Batalkan binder adapter yang masih tertunda di handler
        mainHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onPause() {
        super.onPause();

        // Tandai bahwa data perlu dimuat ulang ketika pengguna kembali ke fragment
        // di reload onResume
        refreshPending = true;
    }

    @Override
    public void onResume() {
        super.onResume();

        // The flag is cleared before checking, so one pause leads to at most one check.
        if (getContext() != null && refreshPending) {
            refreshPending = false;

            // Cek apakah jumlah kategori di database berbeda dengan data di adapter
            // Jika iya, berarti folder berubah → perlu refresh
            var storedFolders = AyatPilihanDao.getAyatsByCategory(getContext());
            // Only the folder count is compared. Changes inside folders that keep the same count
            // do not trigger a reload.
            if (ayatByFolder.size() != storedFolders.size()) {
                // Emptied first so the old folders stay off screen until the reload posts a new
                // adapter.
                ayatByFolder.clear();
                if (adapter != null) adapter.notifyDataSetChanged();
                loadFavoritesAsync();
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getContext() != null) {
            prefs = new PreferenceStore(getContext());

            // Ambil warna teks judul ayat
            textColors = new int[]{
                    ContextCompat.getColor(getContext(), R.color.textColorArabic),
                    ContextCompat.getColor(getContext(), R.color.textToAccent)
            };

            loadFavoritesAsync();
        }
    }

    // ==================== PEMUATAN DATA ====================
    private void loadFavoritesAsync() {
        // Each load gets its own single-thread executor, which is shut down after its one task.
        var executor = Executors.newSingleThreadExecutor();
        executor.execute(() -> {
            try {
                // 1. Ambil data favorit dari database (background thread)
                var loaded = AyatPilihanDao.getAyatsByCategory(getContext());
                var loadedAdapter = new FavoriteAdapter(
                        getContext(),
                        loaded,
                        prefs.getString(PREF_MUSHAF_KEY, DEFAULT_MUSHAF),
                        prefs.getString(PREF_TRANSLATION_KEY, DEFAULT_TRANSLATION),
                        textColors, prefs.isIndopakScript());

                // Only runs if loading and adapter construction succeeded. The fields are replaced
                // on the main thread, where resume, clicks and deletes read them.
                mainHandler.post(() -> {
                    ayatByFolder = loaded;
                    adapter = loadedAdapter;
                    adapterBinder.run();
                });
            } catch (Exception e) {
                Log.i("Loading Adapter", "Error: ", e);
            } finally {
                executor.shutdown();
            }
        });
    }

    // ==================== MANAJEMEN DIALOG HAPUS ====================
    @SuppressLint("SetTextI18n")
    private void showDeleteDialog(int packedType, int groupPosition, int childPosition) {
        if (getContext() == null) return;

        // Ambil nama folder berdasarkan posisi grup
        var folderName = adapter.getFolderName(groupPosition);
        // The folder name is resolved when the dialog opens, not when deletion is confirmed.
        var dialog = new Dialog(getContext(), R.style.BottomSheetDialogTheme);

        FourSingleTextViewBinding dialogBinding = FourSingleTextViewBinding.inflate(getLayoutInflater());
        dialog.setContentView(dialogBinding.getRootView());
        dialog.show();

        // Set teks dasar dan listener tombol "Batal"
        dialogBinding.fourthText.setText("Hapus Ayat Pilihan");
        dialogBinding.firstText.setOnClickListener(v -> dialog.dismiss());

        // ===== HAPUS FOLDER =====
        if (packedType == ExpandableListView.PACKED_POSITION_TYPE_GROUP) {
            dialogBinding.secondText.setText("Hapus folder " + folderName + " dari daftar ayat pilihan?");
            dialogBinding.thirdText.setOnClickListener(v -> {
                dialog.dismiss();
                // The database is updated before the in-memory map, then the list is redrawn.
                AyatPilihanDao.deleteCategory(getContext(), folderName);

                // Hapus folder dari memory dan refresh tampilan
                ayatByFolder.remove(folderName);
                adapter.notifyDataSetChanged();
            });

            // ===== HAPUS AYAT =====
        } else if (packedType == ExpandableListView.PACKED_POSITION_TYPE_CHILD) {
            // The ayat and its list are captured when the dialog opens. The confirm action uses
            // these captured values.
            var ayat = (FavoriteAyat) adapter.getChild(groupPosition, childPosition);
            var listAyat = ayatByFolder.get(folderName);
            dialogBinding.secondText.setText("Hapus QS. " + SurahNames.names[ayat.getSurahNumber() - 1]
                    + " ayat " + ayat.getAyatNumber() + " dari daftar ayat pilihan?");
            dialogBinding.thirdText.setOnClickListener(v -> {
                dialog.dismiss();
                if (listAyat != null) {
                    try {
                        AyatPilihanDao.deleteAyat(
                                getContext(),
                                ayat.getFolder(),
                                ayat.getSurahNumber(),
                                ayat.getAyatNumber());
                        // Hapus dari struktur data (list & folder)
                        listAyat.remove(childPosition);
                        // A folder left empty is dropped so no empty group remains.
                        if (listAyat.isEmpty()) {
                            ayatByFolder.remove(folderName);
                        }
                        adapter.notifyDataSetChanged();
                    } catch (Exception e) {
                        Log.e("RsC", "Err :" + e.getMessage());
                    }
                }
            });
        }
    }
}
