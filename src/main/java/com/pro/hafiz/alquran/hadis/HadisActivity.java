package com.pro.hafiz.alquran.hadis;

import android.os.Bundle;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.pro.hafiz.alquran.R;

import java.util.ArrayList;

import app.binding.ScrollDetailBinding;
import app.bookmark.QuranQueries;
import app.quran.FontCache;

/**
 * Shows a hadith of tb_hadits: title, source, narrator, Arabic and Latin text.
 * From the reader (IntentLauncher.launchHadis) "jP8W" is the surah and "yU6E" the ayah, and the
 * screen shows the hadith that hadis_terkait links to that ayah (page_id in book 1).
 * From HadisPilihanActivity "kitab" is the book and "jP8W" the hadith's page.
 */
public class HadisActivity extends AppCompatActivity {

    /** Book of the related hadith: hadis_terkait.id_hadis is a page of this book. */
    private static final int RELATED_BOOK = 1;

    private ScrollDetailBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ScrollDetailBinding.inflate(getLayoutInflater(), null, false);
        setContentView(binding.getRoot());

        Bundle extras = getIntent().getExtras();
        // Without extras, surah 1 ayah 1 is used.
        int first = extras != null ? extras.getInt("jP8W", 1) : 1;
        int second = extras != null ? extras.getInt("yU6E", 1) : 1;

        // The kitab key selects the book route; there jP8W is a page, not a surah, and yU6E is not
        // used.
        if (extras != null && extras.containsKey("kitab")) {
            showHadith(QuranQueries.getHadithDetail(this, extras.getInt("kitab"), first), true);
            return;
        }

        ArrayList<Integer> pages = QuranQueries.getRelatedHadithIds(this, first, second);
        if (pages.isEmpty()) {
            binding.firstText.setText(R.string.hadis_kosong);
            return;
        }
        for (int i = 0; i < pages.size(); i++) {
            // Every related hadith is shown; only the first fills the layout's own texts.
            showHadith(QuranQueries.getHadithDetail(this, RELATED_BOOK, pages.get(i)), i == 0);
        }
    }

    /**
     * Fills the five texts from getHadithDetail's slots (source, title, narrator, Arabic, Latin).
     * The first hadith goes into the layout's own texts; each further one is added below them.
     */
    private void showHadith(String[] detail, boolean first) {
        // A null title counts as no hadith: a later one is skipped, a first one shows the empty
        // message.
        if (detail[1] == null) {
            if (first) binding.firstText.setText(R.string.hadis_kosong);
            return;
        }
        // The added texts stack in the order they are created here.
        TextView title = first ? binding.firstText : addText(18);
        TextView source = first ? binding.secondText : addText(16);
        TextView narrator = first ? binding.thirdText : addText(16);
        TextView arabic = first ? binding.fourthText : addText(16);
        TextView latin = first ? binding.fifthText : addText(16);
        // A 48 px top gap sets each added hadith apart from the one above.
        if (!first) title.setPadding(0, 48, 0, 0);

        title.setText(detail[1]);
        source.setText(detail[0]);
        narrator.setText(detail[2]);
        // Typeface and size are set every time, since added texts start plain.
        arabic.setTypeface(FontCache.getTypeface(this, "Lateef"));
        arabic.setTextSize(TypedValue.COMPLEX_UNIT_SP, 28);
        arabic.setText(detail[3]);
        latin.setText(detail[4]);
    }

    private TextView addText(int sizeSp) {
        TextView text = new TextView(this);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        binding.container.addView(text);
        return text;
    }
}
