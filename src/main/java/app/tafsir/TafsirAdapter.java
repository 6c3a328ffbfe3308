/*
 * Binds a list of TafsirItem rows into a RecyclerView: each row shows the verse's Arabic text as a
 * title, its translation and commentary, and up to four labels that open extra notes. Holders are
 * styled once, when created, with the typeface and text size read in the constructor. Binding
 * fills the texts, hides labels whose value is "-", collapses the notes and reattaches listeners.
 * Tapping a label toggles its expandable section and fills it from the tafsir database, keyed by
 * the row's surah, the ayah and the label's own text. Verse links in any link text are parsed and
 * posted on the default EventBus through one shared ReadingPosition.
 */
package app.tafsir;

import app.bookmark.TafsirDatabaseHelper;
import org.greenrobot.eventbus.EventBus;
import app.media.PreferenceStore;
import app.media.ReadingPosition;
import app.quran.AppUtils;
import app.quran.FontCache;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Typeface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pro.hafiz.alquran.R;
import com.pro.hafiz.alquran.customviews.ExpandableLayout;
import com.pro.hafiz.alquran.linktextView.LinkyTextViewTafsir;

import java.util.List;

class TafsirAdapter extends RecyclerView.Adapter<TafsirAdapter.TafsirViewHolder> {
    private final Context context;
    private final List<TafsirItem> items;
    /**
     * Value 1 inflates item_tafsir_ayah for every row; any other value inflates
     * item_tafsir_ayah_alt.
     */
    private final int layoutType;
    private final Typeface font;
    private final PreferenceStore prefs;
    /**
     * Read once here, so holders built by this adapter keep the size they were given, and a new
     * value in the store shows only in a new adapter. Other sizes are offsets from it: with 18,
     * the title is 28, the translation label 14.5 and the reference label 15.
     */
    private final int textSize;
    /**
     * One event object is reused for every post. Each post overwrites its title, and verse links
     * also overwrite surah and ayah, so a post for a reference without a colon still carries the
     * surah and ayah left by the last verse link.
     */
    private final ReadingPosition navigationEvent = new ReadingPosition();

    TafsirAdapter(
            Context context,
            List<TafsirItem> items,
            int layoutType) {

        this.context = context;
        this.items = items;
        this.layoutType = layoutType;

        this.font = FontCache.getTypeface(
                context,
                "Lateef"
        );

        this.prefs = new PreferenceStore(context);

        // The value stored under this key wins; the tafsir_font_size integer resource is used only
        // when none is stored.
        this.textSize = prefs.getIntValue(
                "qV5A",
                context.getResources()
                        .getInteger(R.integer.tafsir_font_size)
        );
    }

    /**
     * Looks up every view of a row once and styles it in the constructor, so typeface, size and
     * selectability survive recycling. onBindViewHolder changes only texts, visibility, the title
     * size and listeners.
     */
    class TafsirViewHolder extends RecyclerView.ViewHolder {

        private final ExpandableLayout firstExpandable;
        private final ExpandableLayout secondExpandable;
        private final ExpandableLayout thirdExpandable;
        private final ExpandableLayout fourthExpandable;

        private final LinkyTextViewTafsir firstLinkText;
        private final LinkyTextViewTafsir secondLinkText;
        private final LinkyTextViewTafsir thirdLinkText;
        private final LinkyTextViewTafsir fourthLinkText;
        private final LinkyTextViewTafsir fifthLinkText;
        private final LinkyTextViewTafsir sixthLinkText;


        private final TextView firstLabel;
        private final TextView secondLabel;
        private final TextView thirdLabel;
        private final TextView fourthLabel;

        private final TextView surahTitle;

        private TafsirViewHolder(View itemView) {
            super(itemView);

            firstExpandable = itemView.findViewById(R.id.firstExpandable);
            secondExpandable = itemView.findViewById(R.id.secondExpandable);
            thirdExpandable = itemView.findViewById(R.id.thirdExpandable);
            fourthExpandable = itemView.findViewById(R.id.fourthExpandable);

            firstLinkText = itemView.findViewById(R.id.firstLinkText);
            secondLinkText = itemView.findViewById(R.id.secondLinkText);
            thirdLinkText = itemView.findViewById(R.id.thirdLinkText);
            fourthLinkText = itemView.findViewById(R.id.fourthLinkText);
            fifthLinkText = itemView.findViewById(R.id.fifthLinkText);
            sixthLinkText = itemView.findViewById(R.id.sixthLinkText);

            firstLabel = itemView.findViewById(R.id.firstLabel);
            secondLabel = itemView.findViewById(R.id.secondLabel);
            thirdLabel = itemView.findViewById(R.id.thirdLabel);
            fourthLabel = itemView.findViewById(R.id.fourthLabel);

            surahTitle = itemView.findViewById(R.id.surahTitle);
            // These two labels are styled here and kept nowhere, so binding never changes their
            // text.
            TextView translationLabel = itemView.findViewById(R.id.translationLabel);
            TextView referenceLabel = itemView.findViewById(R.id.referenceLabel);

            // Each of the six link text views gets the base size, the typeface and a selectable
            // flag from the boolean preference, which defaults to false.
            applyTafsirStyle(firstLinkText, secondLinkText, thirdLinkText, fourthLinkText, fifthLinkText, sixthLinkText);
            applyTextSize(firstLabel, secondLabel, thirdLabel, fourthLabel);
            translationLabel.setTextSize(textSize - 3.5f);
            translationLabel.setTypeface(font, Typeface.BOLD);
            surahTitle.setTypeface(font);
            referenceLabel.setTypeface(font);
            referenceLabel.setTextSize(textSize - 3);
            sixthLinkText.setTextIsSelectable(prefs.getBoolean("bU5R", false));
        }

        private void applyTafsirStyle(LinkyTextViewTafsir... views) {
            for (TextView tv : views) {
                tv.setTextSize(textSize);
                tv.setTypeface(font);
                tv.setTextIsSelectable(prefs.getBoolean("bU5R", false));
            }
        }

        private void applyTextSize(TextView... views) {
            for (TextView tv : views) {
                tv.setTextSize(textSize);
            }
        }

        /**
         * The static getters below are how the adapter's bind and click methods reach a holder's
         * views.
         */
        static TextView getFirstLabel(TafsirViewHolder holder) {
            return holder.firstLabel;
        }

        static TextView getSecondLabel(TafsirViewHolder holder) {
            return holder.secondLabel;
        }

        static TextView getThirdLabel(TafsirViewHolder holder) {
            return holder.thirdLabel;
        }

        static TextView getFourthLabel(TafsirViewHolder holder) {
            return holder.fourthLabel;
        }

        static ExpandableLayout getFirstExpandable(TafsirViewHolder holder) {
            return holder.firstExpandable;
        }

        static ExpandableLayout getSecondExpandable(TafsirViewHolder holder) {
            return holder.secondExpandable;
        }

        static ExpandableLayout getThirdExpandable(TafsirViewHolder holder) {
            return holder.thirdExpandable;
        }

        static ExpandableLayout getFourthExpandable(TafsirViewHolder holder) {
            return holder.fourthExpandable;
        }

        static TextView getSurahTitle(TafsirViewHolder holder) {
            return holder.surahTitle;
        }

        static LinkyTextViewTafsir getSixthLinkText(TafsirViewHolder holder) {
            return holder.sixthLinkText;
        }

        static LinkyTextViewTafsir getFirstLinkText(TafsirViewHolder holder) {
            return holder.firstLinkText;
        }

        static LinkyTextViewTafsir getSecondLinkText(TafsirViewHolder holder) {
            return holder.secondLinkText;
        }

        static LinkyTextViewTafsir getThirdLinkText(TafsirViewHolder holder) {
            return holder.thirdLinkText;
        }

        static LinkyTextViewTafsir getFourthLinkText(TafsirViewHolder holder) {
            return holder.fourthLinkText;
        }

        static LinkyTextViewTafsir getFifthLinkText(TafsirViewHolder holder) {
            return holder.fifthLinkText;
        }
    }

    /**
     * Sets the view to the tambahan_txt column of the first row the query returns. On any
     * exception, including a lookup with no rows where the cursor has no current row to read, the
     * error is logged and the view keeps the empty text its caller set.
     */
    private void loadTafsirText(int surah,
                                int ayah,
                                String label,
                                LinkyTextViewTafsir linkyTextViewTafsir) {
        // The query comes from a string resource; surah, ayah and label go in as parameters.
        String query = context.getResources().getString(R.string.tambahan_tafsir_query);
        // Each tap opens its own helper and readable database; both are closed when it ends.
        TafsirDatabaseHelper dbHelper = new TafsirDatabaseHelper(context);
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        // The three values bind to the query's placeholders in this order, so the resource query
        // must list surah, ayah and label in that order. The cursor closes through
        // try-with-resources; the helper closes in the finally block.
        try (Cursor cursor = db.rawQuery(query, new String[]{Integer.toString(surah), Integer.toString(ayah), label})) {
            cursor.moveToFirst();
            linkyTextViewTafsir.setText(cursor.getString(cursor.getColumnIndexOrThrow("tambahan_txt")));
        } catch (Exception e) {
            Log.e("RsC", "Err :" + e.getMessage());
        } finally {
            dbHelper.close();
        }
    }

    /**
     * Strips brackets and hair spaces (U+200A), then splits on colons. "[2:255]" becomes "2:255"
     * and posts surah 2, ayah 255 with the verse title. "[2]", or "2:" whose trailing empty part
     * split drops, gives one part and posts only the other title. Three or more parts post
     * nothing.
     */
    private void handleTafsirReference(String verseReference) {
        verseReference = verseReference.replace("[", "");
        verseReference = verseReference.replace("]", "");
        verseReference = verseReference.replace("\u200A", "");

        String[] values = verseReference.split(":");
        if (values.length < 2) {
            // Both branches post only when the adapter was built with a non-null context.
            if (context != null) {
                navigationEvent.setTitle("wErGPoL9i");
                EventBus.getDefault().post(navigationEvent);
            }
            return;
        }

        if (context != null && values.length == 2) {
            navigationEvent.setSurah(AppUtils.parseIntOrDefault(values[0]));
            navigationEvent.setAyah(AppUtils.parseIntOrDefault(values[1]));
            navigationEvent.setTitle("Wri7i90Yj");
            EventBus.getDefault().post(navigationEvent);
        }
    }

    /**
     * Listener for the commentary view; the link type is ignored, as in the four per-label
     * handlers below.
     */
    private void onLinkClick(int type, String verse) {
        handleTafsirReference(verse);
    }

    /**
     * Clears the first note's text, toggles its section and runs the lookup with the label's
     * current text as key, so the text is reloaded on every tap, collapsing included. Clearing
     * first means a failed lookup shows nothing rather than another row's note. The row comes from
     * the holder's adapter position at tap time, not at bind time.
     */
    private void onFirstLabelClick(TafsirViewHolder holder, View v) {
        TafsirViewHolder.getFirstLinkText(holder).setText("");
        TafsirViewHolder.getFirstExpandable(holder).toggle();
        loadTafsirText(items.get(holder.getAdapterPosition()).getSurahNumber(),
                items.get(holder.getAdapterPosition()).getVerseNumber(),
                TafsirViewHolder.getFirstLabel(holder).getText().toString(),
                TafsirViewHolder.getFirstLinkText(holder));
    }

    /**
     * Same steps as the first label, for the second label, section and text view.
     */
    private void onSecondLabelClick(TafsirViewHolder holder, View v) {
        TafsirViewHolder.getSecondLinkText(holder).setText("");
        TafsirViewHolder.getSecondExpandable(holder).toggle();
        loadTafsirText(items.get(holder.getAdapterPosition()).getSurahNumber(),
                items.get(holder.getAdapterPosition()).getVerseNumber(),
                TafsirViewHolder.getSecondLabel(holder).getText().toString(),
                TafsirViewHolder.getSecondLinkText(holder));
    }

    /**
     * Same steps for the third label, section and text view.
     */
    private void onThirdLabelClick(TafsirViewHolder holder, View v) {
        TafsirViewHolder.getThirdLinkText(holder).setText("");
        TafsirViewHolder.getThirdExpandable(holder).toggle();
        loadTafsirText(items.get(holder.getAdapterPosition()).getSurahNumber(),
                items.get(holder.getAdapterPosition()).getVerseNumber(),
                TafsirViewHolder.getThirdLabel(holder).getText().toString(),
                TafsirViewHolder.getThirdLinkText(holder));
    }

    /**
     * Same steps for the fourth label, section and text view.
     */
    private void onFourthLabelClick(TafsirViewHolder holder, View v) {
        TafsirViewHolder.getFourthLinkText(holder).setText("");
        TafsirViewHolder.getFourthExpandable(holder).toggle();
        loadTafsirText(items.get(holder.getAdapterPosition()).getSurahNumber(),
                items.get(holder.getAdapterPosition()).getVerseNumber(),
                TafsirViewHolder.getFourthLabel(holder).getText().toString(),
                TafsirViewHolder.getFourthLinkText(holder));
    }

    /**
     * These four route link taps in the note texts to the same reference handling as the
     * commentary; the type is ignored.
     */
    private void onFirstLinkClick(int type, String verse) {
        handleTafsirReference(verse);
    }

    private void onSecondLinkClick(int type, String verse) {
        handleTafsirReference(verse);
    }

    private void onThirdLinkClick(int type, String verse) {
        handleTafsirReference(verse);
    }

    private void onFourthLinkClick(int type, String verse) {
        handleTafsirReference(verse);
    }

    /**
     * Hides the label when the value is exactly "-" and shows it otherwise. Null leaves visibility
     * untouched, so a recycled holder keeps the visibility its previous row set.
     */
    private static void setVisibleIfNotDash(String txt, View label) {
        if (txt != null) {
            if (txt.equals("-")) {
                label.setVisibility(View.GONE);
            } else {
                label.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Fills one row. Styling already done in the holder's constructor is not repeated, except the
     * title size.
     */
    @Override
    public void onBindViewHolder(TafsirViewHolder holder,
                                 int position) {

        TafsirItem item = items.get(position);

        // Trims the Arabic text, appends the end-of-ayah sign U+06DD, and passes the result
        // through cleanArabicText before showing it as the title.
        TafsirViewHolder.getSurahTitle(holder).setText(
                app.media.AppUtils.cleanArabicText(item.getArabicText().trim() + "\u06DD")
        );

        TafsirViewHolder.getFifthLinkText(holder).setText(item.getTranslation());
        TafsirViewHolder.getSurahTitle(holder).setTextSize(textSize + 10.0f);
        TafsirViewHolder.getSixthLinkText(holder).setText(item.getCommentary());
        // The four labels show footnote, note, source and reference in that order. The label text
        // set here is also what a tap uses as the database key.
        TafsirViewHolder.getFirstLabel(holder).setText(item.getFootnote());
        TafsirViewHolder.getSecondLabel(holder).setText(item.getNote());
        TafsirViewHolder.getThirdLabel(holder).setText(item.getSource());
        TafsirViewHolder.getFourthLabel(holder).setText(item.getReference());

        setVisibleIfNotDash(item.getFootnote(), TafsirViewHolder.getFirstLabel(holder));
        setVisibleIfNotDash(item.getNote(), TafsirViewHolder.getSecondLabel(holder));
        setVisibleIfNotDash(item.getSource(), TafsirViewHolder.getThirdLabel(holder));
        setVisibleIfNotDash(item.getReference(), TafsirViewHolder.getFourthLabel(holder));

        // A recycled holder may come from another verse's row with a note open; notes start closed.
        TafsirViewHolder.getFirstExpandable(holder).collapse();
        TafsirViewHolder.getSecondExpandable(holder).collapse();
        TafsirViewHolder.getThirdExpandable(holder).collapse();
        TafsirViewHolder.getFourthExpandable(holder).collapse();

        // Listeners are set again on every bind, replacing those of the row the holder showed
        // before; they capture the holder, not the position.
        TafsirViewHolder.getSixthLinkText(holder).setOnLinkClickListener((type, line) -> onLinkClick(type, line));

        TafsirViewHolder.getFirstLabel(holder).setOnClickListener(v -> onFirstLabelClick(holder, v));

        TafsirViewHolder.getSecondLabel(holder).setOnClickListener(v -> onSecondLabelClick(holder, v));

        TafsirViewHolder.getThirdLabel(holder).setOnClickListener(v -> onThirdLabelClick(holder, v));

        TafsirViewHolder.getFourthLabel(holder).setOnClickListener(v -> onFourthLabelClick(holder, v));

        TafsirViewHolder.getFirstLinkText(holder).setOnLinkClickListener((type, verse) -> onFirstLinkClick(type, verse));

        TafsirViewHolder.getSecondLinkText(holder).setOnLinkClickListener((type, verse) -> onSecondLinkClick(type, verse));

        TafsirViewHolder.getThirdLinkText(holder).setOnLinkClickListener((type, verse) -> onThirdLinkClick(type, verse));

        TafsirViewHolder.getFourthLinkText(holder).setOnLinkClickListener((type, verse) -> onFourthLinkClick(type, verse));
    }


    /**
     * viewType is not read; every holder uses the layout chosen by layoutType.
     */
    @Override
    public TafsirViewHolder onCreateViewHolder(ViewGroup parent,
                                               int viewType) {

        View view = LayoutInflater.from(context)
                .inflate(layoutType == 1
                        ? R.layout.item_tafsir_ayah : R.layout.item_tafsir_ayah_alt, parent, false
                );

        return new TafsirViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Returns the position as the id, so an item's id follows its index rather than the item.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }
}
