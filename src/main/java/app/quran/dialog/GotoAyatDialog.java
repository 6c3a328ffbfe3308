/*
 * Shows a bottom sheet of go-to targets for one surah or one juz. newInstance stores the chapter
 * and the mode in the fragment arguments, and onCreate reads them back, falling back to chapter 1
 * in surah mode. onViewCreated builds the row labels from SurahNames, and a tap passes the row
 * position to onPick. In surah mode onPick reports the position itself; in juz mode it looks up
 * the rubu' start's row_juz through QuranQueries. A tap does nothing unless a listener was set
 * first.
 */
package app.quran.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.pro.hafiz.alquran.R;

import java.util.ArrayList;
import java.util.List;

import app.bookmark.QuranQueries;
import app.quran.SurahNames;

/**
 * Go-to sheet of the reader. In surah mode it lists the ayahs of the surah, in juz mode the eight
 * rubu' of the juz; a pick reports the 0-based row of that ayah in the page's verse list.
 */
public class GotoAyatDialog extends BottomSheetBase {

    public interface OnAyatSelectedListener {
        void onAyatSelected(int row);
    }

    private int chapter;
    private boolean surahMode;
    private OnAyatSelectedListener listener;

    public static GotoAyatDialog newInstance(int chapter, boolean surahMode) {
        Bundle args = new Bundle();
        // These two keys must match the ones read in onCreate; keeping the values in the arguments
        // lets them survive the fragment being recreated.
        args.putInt("jP8W", chapter);
        args.putBoolean("hN6S", surahMode);
        GotoAyatDialog dialog = new GotoAyatDialog();
        dialog.setArguments(args);
        return dialog;
    }

    public void setOnAyatSelectedListener(OnAyatSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        chapter = args != null ? args.getInt("jP8W", 1) : 1;
        // Missing arguments count as surah mode, the same default that the key lookup uses when
        // the key itself is absent.
        surahMode = args == null || args.getBoolean("hN6S", true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_goto_ayat, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        List<String> labels = new ArrayList<>();
        if (surahMode) {
            // One row per ayah, so row position = ayah - 1; for example, chapter 2 gives 286 rows
            // and a tap on position 4 means ayah 5.
            for (int a = 1; a <= SurahNames.ayahCounts[chapter - 1]; a++)
                labels.add(getString(R.string.reader_goto_ayat, a));
        } else {
            for (int p = 0; p < 8; p++) {
                // Each entry is {surah, first ayah, last ayah}; the label is built from the part
                // number p + 1, the surah's name and number, and the first ayah.
                int[] range = SurahNames.juzRanges[chapter - 1][p];
                labels.add(getString(R.string.reader_goto_rubu, p + 1, SurahNames.latinNames[range[0] - 1], range[0], range[1]));
            }
        }
        ListView list = view.findViewById(R.id.goto_list);
        list.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, labels));
        list.setOnItemClickListener((parent, v, position, id) -> onPick(position));
    }

    private void onPick(int position) {
        // Without a listener the tap is ignored and the sheet stays as it is.
        if (listener == null) return;
        if (surahMode) {
            listener.onAyatSelected(position);
        } else {
            int[] range = SurahNames.juzRanges[chapter - 1][position];
            // The target is the first ayah of the chosen rubu', turned into its juz row; the
            // caller receives -1 when that ayah has no row_juz.
            listener.onAyatSelected(getJuzRow(requireContext(), range[0], range[1]));
        }
    }

    /**
     * 0-based row of the ayah in its juz list (row_juz - 1), or -1 when the ayah is not in the
     * database.
     */
    public static int getJuzRow(Context context, int surah, int ayah) {
        String rowJuz = QuranQueries.getVerseColumn(context, surah, ayah, "row_juz");
        // Converts the 1-based row_juz to a 0-based row, so "1" gives 0. An empty or null column
        // gives -1, and a non-numeric value makes parseInt throw NumberFormatException.
        return rowJuz == null || rowJuz.isEmpty() ? -1 : Integer.parseInt(rowJuz) - 1;
    }
}
