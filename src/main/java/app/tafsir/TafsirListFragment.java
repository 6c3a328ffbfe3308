/*
 * Shows tafsir rows for a surah from a starting verse, loaded through QuranQueries. newInstance
 * stores surah, verse and display mode in the arguments, and onCreate reads them back, using 1 for
 * any that are missing. Once the view exists it sets the layout manager and a mode-dependent
 * background. It then loads rows on a single background thread and posts the adapter to the main
 * thread only if the activity is not finishing or destroyed.
 */
package app.tafsir;

import app.binding.TafsirListBinding;
import app.bookmark.QuranQueries;
import app.media.PreferenceStore;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.pro.hafiz.alquran.R;
import com.pro.hafiz.alquran.reader.LinearLayoutManagerQuran;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class TafsirListFragment extends Fragment {
    /**
     * Argument keys shared by newInstance and onCreate; both must use the same key for each value.
     */
    private static final String ARG_SURAH = "jP8W";
    private static final String ARG_VERSE = "yU6E";
    private static final String ARG_MODE = "hN6S";

    private TafsirListBinding binding;
    private int surahNumber;   // nomor surah
    private int startVerse;    // ayat awal
    /**
     * 1 selects the first background colour and the adapter's item_tafsir_ayah layout; any other
     * value selects the alternatives.
     */
    private int displayMode;   // gaya tampilan adapter

    public static TafsirListFragment newInstance(int surahNumber,
                                                 int verseNumber,
                                                 int displayMode) {

        TafsirListFragment fragment = new TafsirListFragment();

        Bundle args = new Bundle();
        args.putInt(ARG_SURAH, surahNumber);
        args.putInt(ARG_VERSE, verseNumber);
        args.putInt(ARG_MODE, displayMode);

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // No arguments or a missing key both give surah 1, verse 1 and mode 1.
        Bundle args = getArguments();
        if (args != null) {
            surahNumber = args.getInt(ARG_SURAH, 1);
            startVerse = args.getInt(ARG_VERSE, 1);
            displayMode = args.getInt(ARG_MODE, 1);
        } else {
            surahNumber = 1;
            startVerse = 1;
            displayMode = 1;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {

        binding = TafsirListBinding.inflate(inflater, container, false);
        return binding.getRootView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (getActivity() == null) return;

        LinearLayoutManagerQuran layoutManager;

        // If the stored scroll speed can't be read, a fixed value of 10000 is used so the list still
        // gets a layout manager.
        try {
            layoutManager = new LinearLayoutManagerQuran(
                    getActivity(),
                    new PreferenceStore(getActivity()).getScrollSpeed()
            );
        } catch (Exception e) {
            layoutManager = new LinearLayoutManagerQuran(
                    getActivity(),
                    10000f
            );
        }

        binding.recyclerView.setLayoutManager(layoutManager);

        // Background berdasarkan mode tampilan
        int backgroundColor;
        if (displayMode == 1) {
            backgroundColor = ContextCompat.getColor(getActivity(), R.color.tafsir_background_style1);
        } else {
            backgroundColor = ContextCompat.getColor(getActivity(), R.color.tafsir_background_style2);
        }
        binding.recyclerView.setBackgroundColor(backgroundColor);

        startBackgroundLoad(getActivity(), surahNumber, startVerse, binding.recyclerView);
    }

    private void startBackgroundLoad(Activity activity,
                                     int surah,
                                     int verse,
                                     RecyclerView recyclerView) {

        // Each call makes its own one-thread executor. Calling shutdown right after execute still
        // lets the submitted load run, and the thread ends once it finishes.
        ExecutorService executor = Executors.newSingleThreadExecutor();

        executor.execute(() ->
                loadAndShow(surah, verse, activity, recyclerView)
        );

        executor.shutdown();
    }

    private void loadAndShow(int surahNumber,
                             int startVerse,
                             Activity activity,
                             RecyclerView recyclerView) {

        // This runs on the executor thread, so it uses the activity captured when the load
        // started rather than getActivity(), which is null once the fragment is detached.
        ArrayList<TafsirItem> items =
                QuranQueries.getTafsirIbnKatsir(
                        activity,
                        surahNumber,
                        startVerse
                );

        // Only a weak reference goes into the main-thread task, which looks the activity up again
        // when it runs.
        WeakReference<Activity> weakActivity =
                new WeakReference<>(activity);

        if (weakActivity.get() != null) {
            new Handler(Looper.getMainLooper()).post(() ->
                    setAdapterIfAlive(
                            weakActivity,
                            recyclerView,
                            items
                    )
            );
        }
    }

    /**
     * Runs on the main thread. It skips the update when the activity is finishing or destroyed;
     * otherwise it builds the adapter with displayMode as its layout type. The RecyclerView is the
     * one captured when the load started.
     */
    private void setAdapterIfAlive(WeakReference<Activity> weakActivity,
                                   RecyclerView recyclerView,
                                   ArrayList<TafsirItem> items) {

        if (weakActivity.get().isFinishing() ||
                weakActivity.get().isDestroyed()) {
            return;
        }

        TafsirAdapter adapter = new TafsirAdapter(
                weakActivity.get(),
                items,
                displayMode
        );

        recyclerView.setAdapter(adapter);
    }
}
