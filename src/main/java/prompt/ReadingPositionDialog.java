/*
 * Reads the surah and ayah from its arguments in onCreate, using 1 for both when no arguments were
 * given, and fills the sheet in onViewCreated. The text size comes from preference "qV5A", or from
 * the tafsir_font_size resource when that preference is absent. The verse comes from QuranQueries
 * in the "indopak" script with the "indonesia_old" translation, and the Arabic is drawn in Lateef,
 * ten units larger than the translation.
 */
package prompt;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.binding.ScrollTextBinding;
import app.bookmark.QuranQueries;
import app.media.PreferenceStore;
import app.quran.FontCache;
import app.quran.SurahNames;
import app.quran.dialog.BottomSheetBase;

/**
 * Shows the verse that a "[surah:ayah]" link in the tafsir text points at: its Arabic text and
 * translation, in the tafsir's text size.
 */
public class ReadingPositionDialog extends BottomSheetBase {
    private ScrollTextBinding binding;
    private int surahNumber;
    private int ayahNumber;

    /**
     * The numbers travel in the arguments bundle, so the sheet keeps them when the system
     * recreates it.
     */
    public static ReadingPositionDialog newInstance(int surah, int ayah) {
        Bundle args = new Bundle();
        args.putInt("jP8W", surah);
        args.putInt("yU6E", ayah);

        ReadingPositionDialog fragment = new ReadingPositionDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        surahNumber = args != null ? args.getInt("jP8W", 1) : 1;
        ayahNumber = args != null ? args.getInt("yU6E", 1) : 1;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ScrollTextBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without a context there is nothing to read preferences or the database with, so the
        // sheet stays empty.
        if (getContext() == null) return;

        // A link to a surah outside 1..114 keeps the numbers only.
        String name = surahNumber >= 1 && surahNumber <= SurahNames.names.length ? SurahNames.names[surahNumber - 1] : "";
        binding.title.setText("QS. " + name + " " + surahNumber + ":" + ayahNumber);

        int textSize = new PreferenceStore(getContext()).getIntValue("qV5A",
                getContext().getResources().getInteger(com.pro.hafiz.alquran.R.integer.tafsir_font_size));
        String[] verse = QuranQueries.getVerseTextPair(getContext(), "indopak", "indonesia_old", surahNumber, ayahNumber);
        binding.subtitle.setTypeface(FontCache.getTypeface(getContext(), "Lateef"));
        // Example: a stored size of 18 draws the Arabic at 28 and the translation at 18.
        binding.subtitle.setTextSize(textSize + 10);
        binding.subtitle.setText(verse[0]);
        binding.body.setTextSize(textSize);
        binding.body.setText(verse[1]);
    }
}
