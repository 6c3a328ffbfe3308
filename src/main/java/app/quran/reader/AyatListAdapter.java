/*
 * Renders a list of VerseState rows in a RecyclerView. Each row has Arabic text, optional
 * translation and footnote lines, a verse number and a row of action buttons. Display options
 * arrive as two arrays: flags switch features on, and sizes carries text sizes and a
 * text-alignment value. The view holder applies sizes and visibility once, when it is created,
 * while onBindViewHolder refreshes text, backgrounds and per-verse button visibility and collapses
 * any open panel. Every tap is turned into the holder's adapter position and handed to the
 * AyatClickListener set through setAyatClickListener.
 */
package app.quran.reader;

import app.data.VerseState;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.pro.hafiz.alquran.R;
import com.pro.hafiz.alquran.customviews.ExpandableLayout;

import java.util.List;

import app.listener.AyatClickListener;
import app.media.AppUtils;
import app.quran.FontCache;
import app.quran.TajweedHighlighter;

public class AyatListAdapter extends RecyclerView.Adapter<AyatListAdapter.AyatViewHolder> {

    // No databinding. Bind views by ids.
    private final Context context;
    private final Typeface typeface;
    private final List<VerseState> items;
    /**
     * Index 0 is the Arabic text size, 1 is the size shared by the translation and footnote lines,
     * and 2 is a View text-alignment constant applied to all three text views.
     */
    private final int[] sizes;
    /**
     * Index 0 picks cleanArabicText over cleanArabicOrthography, 1 shows the footnote line, 2
     * shows the translation line, 3 turns on tajweed highlighting and 4 is the compact mode.
     */
    private final boolean[] flags;
    private AyatClickListener listener;
    /**
     * Copied once from flags[4]. It picks the row layout in onCreateViewHolder and the background
     * family in onBindViewHolder, and it is passed to the highlighter.
     */
    private final boolean compact;
    /**
     * One highlighter instance serves every row, since highlight is called from onBindViewHolder
     * on each bind.
     */
    private final TajweedHighlighter formatter = new TajweedHighlighter();

    /**
     * flags needs at least five entries and sizes at least three, or the constructor or the first
     * holder throws ArrayIndexOutOfBoundsException. The typeface is looked up once here and shared
     * by all rows.
     */
    AyatListAdapter(Context context,
                           List<VerseState> items,
                           String arabicFont,
                           boolean[] flags,
                           int[] sizes) {
        this.context = context;
        this.items = items;
        this.sizes = sizes;
        this.flags = flags;
        this.compact = flags[4];
        this.typeface = FontCache.getTypeface(context, arabicFont);
    }


    /**
     * Its click handlers read the outer adapter's listener at tap time, so a listener set after
     * rows exist still receives taps.
     */
    public class AyatViewHolder extends RecyclerView.ViewHolder {

        // Views
        private final ViewGroup container;
        private final ExpandableLayout detailPanel;
        private final ExpandableLayout notePanel;
        private final TextView arabicText;
        private final TextView translationText;
        private final TextView footnoteText;
        private final TextView numberText;
        private final TextView extraText;
        private final ImageButton bookmarkButton;
        private final ImageButton tafsirButton;
        private final ImageButton audioButton;
        private final ImageButton noteButton;

        public AyatViewHolder(View v) {
            super(v);


            container = v.findViewById(R.id.recycler_layout);
            detailPanel = v.findViewById(R.id.expandable_tafsir);
            notePanel = v.findViewById(R.id.expandable_note);

            arabicText = v.findViewById(R.id.tv_arabic);
            translationText = v.findViewById(R.id.tv_translate);
            footnoteText = v.findViewById(R.id.tv_footnote);
            numberText = v.findViewById(R.id.text_number);
            extraText = v.findViewById(R.id.tv_harakat);
            ImageButton copyButton = v.findViewById(R.id.ib_copy);
            bookmarkButton = v.findViewById(R.id.ib_bookmark);
            tafsirButton = v.findViewById(R.id.ib_study);
            audioButton = v.findViewById(R.id.ib_audio);
            noteButton = v.findViewById(R.id.ib_note);


            // Font, size and alignment are set only when the holder is created; recycled holders
            // keep them, so later changes to sizes or flags do not restyle rows already made.
            arabicText.setTypeface(typeface);
            arabicText.setTextSize(sizes[0]);
            arabicText.setTextAlignment(sizes[2]);

            // Translation and footnote visibility is decided here, once per holder;
            // onBindViewHolder only fills the text, writing an empty string when the matching flag
            // is off.
            if (flags[2]) {
                translationText.setVisibility(View.VISIBLE);
                translationText.setTextAlignment(sizes[2]);
                translationText.setTextSize(sizes[1]);
            } else {
                translationText.setVisibility(View.GONE);
            }
            if (flags[1]) {
                footnoteText.setVisibility(View.VISIBLE);
                footnoteText.setTextAlignment(sizes[2]);
                footnoteText.setTextSize(sizes[1]);
            } else {
                footnoteText.setVisibility(View.GONE);
            }
            // The row itself and the copy button both report onWordSelected, so the listener
            // cannot tell a copy tap from a tap on empty row space.
            itemView.setOnClickListener(this::onItemClick);
            arabicText.setOnClickListener(this::onArabicClick);
            translationText.setOnClickListener(this::onTranslationClick);
            copyButton.setOnClickListener(this::onCopyClick);
            numberText.setOnClickListener(this::onNumberClick);
            extraText.setOnClickListener(this::onExtraClick);
            bookmarkButton.setOnClickListener(this::onBookmarkClick);
            tafsirButton.setOnClickListener(this::onTafsirClick);
            audioButton.setOnClickListener(this::onAudioClick);
            noteButton.setOnClickListener(this::onNoteClick);
        }

        /**
         * A tap is dropped when no listener has been set yet, or when the holder has no adapter
         * position, as while its item is being removed or the adapter awaits a relayout.
         */
        private boolean isValidPosition(int pos) {
            return listener != null && pos != RecyclerView.NO_POSITION;
        }

        private void onItemClick(View view) {
            int pos = getAdapterPosition();
            if (isValidPosition(pos)) {
                listener.onWordSelected(pos);
            }
        }

        private void onArabicClick(View view) {
            int pos = getAdapterPosition();
            if (isValidPosition(pos))
                listener.onWordClick(pos);
        }

        private void onTranslationClick(View view) {
            int pos = getAdapterPosition();
            if (isValidPosition(pos))
                listener.onShare(pos);
        }

        private void onCopyClick(View view) {
            int pos = getAdapterPosition();
            if (isValidPosition(pos))
                listener.onWordSelected(pos);
        }

        private void onNumberClick(View view) {
            int pos = getAdapterPosition();
            if (isValidPosition(pos))
                listener.onDefinition(pos);
        }

        private void onExtraClick(View view) {
            int pos = getAdapterPosition();
            if (isValidPosition(pos))
                listener.onPlayTooltip(pos);
        }

        private void onBookmarkClick(View view) {
            int pos = getAdapterPosition();
            if (isValidPosition(pos))
                listener.onBookmark(pos);
        }

        private void onTafsirClick(View view) {
            int pos = getAdapterPosition();
            if (isValidPosition(pos))
                listener.onTafsir(pos);
        }

        private void onAudioClick(View view) {
            int pos = getAdapterPosition();
            if (isValidPosition(pos))
                listener.onPlay(pos);
        }

        private void onNoteClick(View view) {
            int pos = getAdapterPosition();
            if (isValidPosition(pos))
                listener.onNote(pos);
        }
    }

    /**
     * Used when compact is true; cekBookmark switches to the bookmark variant of the drawable.
     */
    private static Drawable getSelectedBackground(Context context, boolean cekBookmark) {
        if (cekBookmark) {
            return ContextCompat.getDrawable(context, R.drawable.bg_rv_composer_selected_bookmark);
        } else {
            return ContextCompat.getDrawable(context, R.drawable.bg_rv_composer_selected);
        }
    }

    /**
     * Used when compact is false, with the same bookmark switch as getSelectedBackground.
     */
    private static Drawable getNormalBackground(Context context, boolean cekBookmark) {
        if (cekBookmark) {
            return ContextCompat.getDrawable(context, R.drawable.bg_rv_composer_normal_bookmark);
        } else {
            return ContextCompat.getDrawable(context, R.drawable.bg_rv_composer_normal);
        }
    }

    @Override
    public void onBindViewHolder(AyatListAdapter.AyatViewHolder holder, int position) {
        VerseState verse = items.get(position);
        // verse.isEnabled() chooses the bookmark variant. For example, a compact row whose verse
        // is enabled gets bg_rv_composer_selected_bookmark.
        holder.container.setBackground(compact ? getSelectedBackground(context, verse.isEnabled()) :
                getNormalBackground(context, verse.isEnabled()));


        String ayat = verse.getTitle();

        String ayatNonHarakat;

        // The cleaned result feeds both the plain path and the highlighted path below.
        if (flags[0]) {
            ayatNonHarakat = AppUtils.cleanArabicText(ayat);
        } else {
            ayatNonHarakat = AppUtils.cleanArabicOrthography(ayat);
        }

        int numberAyat = verse.getAyah();
        // Holders are reused, so a tafsir or note panel opened on an earlier verse would otherwise
        // stay open on whatever verse this holder now shows.
        if (holder.detailPanel.isExpanded())
            holder.detailPanel.collapse();
        if (holder.notePanel.isExpanded())
            holder.notePanel.collapse();

        // These values go straight into setVisibility, so VerseState must supply View.VISIBLE,
        // INVISIBLE or GONE constants.
        holder.audioButton.setVisibility(verse.getVisibility());
        holder.extraText.setVisibility(verse.getHizbVisibility());
        // With flags[3] set, the cleaned text goes through the highlighter together with compact;
        // otherwise the cleaned text is shown unstyled.
        holder.arabicText.setText(flags[3] ? formatter.highlight(context, ayatNonHarakat, compact) : ayatNonHarakat);
        // The note button appears only for a positive hadith id; zero or a negative id hides it.
        holder.noteButton.setVisibility(verse.getHadithId() > 0 ? View.VISIBLE : View.GONE);
        // The footnote line shows the verse's name field and the translation line shows its note
        // field.
        holder.footnoteText.setText(flags[1] ? verse.getName() : "");
        holder.translationText.setText(flags[2] ? verse.getNote() : "");
        // Shows getAyah, the verse's own number, not the list position.
        holder.numberText.setText(String.valueOf(numberAyat));
        // Every verse has tafsir.
        holder.tafsirButton.setVisibility(View.VISIBLE);
        // The play-this-ayah button shows on every verse.
        holder.bookmarkButton.setVisibility(View.VISIBLE);


    }

    @Override
    public AyatListAdapter.AyatViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v;
        // compact picks rv_ayat over rv_ayat_full; every holder of one adapter gets the same
        // layout, and viewType is not consulted.
        if (compact) {
            v = LayoutInflater.from(context).inflate(R.layout.rv_ayat, null, false);
        } else {
            v = LayoutInflater.from(context).inflate(R.layout.rv_ayat_full, null, false);
        }
        return new AyatViewHolder(v);
    }

    /**
     * Can be set or replaced at any time; holders check for null on each tap.
     */
    public void setAyatClickListener(AyatClickListener itemClickListener) {
        this.listener = itemClickListener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

}
