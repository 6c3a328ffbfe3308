/*
 * Fills and toggles the expandable panels inside verse rows, and shows small tooltips anchored to
 * row views. Word-by-word meanings are loaded through QuranQueries and turned into one card per
 * word inside the row's tafsir panel; notes appear as a title and body inside the row's note
 * panel. Methods that start from a list position find the row with
 * findViewHolderForAdapterPosition and do nothing when it is not on screen; they log and swallow
 * any exception. cekBookmark switches every colour and card background between two sets.
 */
package app.quran.reader;

import app.binding.TafsirTextBinding;
import app.binding.TafsirItemBinding;
import app.binding.TafsirContainerBinding;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.text.Html;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.pro.hafiz.alquran.R;
import com.pro.hafiz.alquran.customviews.ExpandableLayout;

import app.tooltip.TooltipContent;
import app.tooltip.AnchoredDialog;
import app.tooltip.TooltipPopup;

import java.util.ArrayList;

import app.bookmark.QuranQueries;
import app.media.PreferenceStore;
import app.word.WordMeaning;

public class TafsirViewHelper {

    private final Context context;

    public TafsirViewHelper(Context context) {
        this.context = context;
    }


    /**
     * Builds a fresh container and adds one card per WordMeaning in list order, then appends the
     * container to tafsirLayout and expands it; with an empty list, an empty container still
     * opens. Arabic text uses the stored Arabic size less 7 and the meaning uses the translation
     * size less 3, so sizes 28 and 18 give 21 and 15.
     */
    private void fillTafsirLayout(PreferenceStore preferenceStore,
                                         boolean cekBookmark,
                                         ArrayList<WordMeaning> tafsir,
                                         Typeface typeface,
                                         ExpandableLayout tafsirLayout) {

        TafsirContainerBinding tafsirBinding = TafsirContainerBinding.inflate(LayoutInflater.from(context));
        // Alignment mode 2 selects START.
        tafsirBinding.itemContainer.setGravity(preferenceStore.getVerseTextAlignment() == 2 ? Gravity.START : Gravity.CENTER);
        tafsirBinding.itemContainer.setMarginDivider(40);


        for (int i = 0; i <= tafsir.size() - 1; i++) {
            WordMeaning item = tafsir.get(i);
            String word = item.getWord();
            String meaning = item.getMeaning();


            TafsirItemBinding tafsirItemBinding = TafsirItemBinding.inflate(LayoutInflater.from(context));

            tafsirItemBinding.itemCard.setBackground(ContextCompat.getDrawable(context, cekBookmark ? R.drawable.ic_boomark_ok : R.drawable.ic_boomark_day));
            tafsirItemBinding.arabicText.setTextSize(preferenceStore.getArabicTextSize() - 7);
            tafsirItemBinding.meaningText.setTextSize(preferenceStore.getTranslationTextSize() - 3);
            tafsirItemBinding.meaningText.setTextColor(ContextCompat.getColor(context, cekBookmark ? R.color.textBstHint : R.color.textBstHintL));
            tafsirItemBinding.arabicText.setTypeface(typeface);

            // Only one rule applies, checked in order. Any "=" turns every "=" into a dash plus a
            // line break; otherwise every "~" becomes a line break; otherwise one break is
            // appended. So "a=b~c" becomes "a-<br/>b~c" and keeps its "~".
            if (meaning.contains("=")) {
                meaning = meaning.replace("=", "-<br/>");
            } else if (meaning.contains("~")) {
                meaning = meaning.replace("~", "<br/>");
            } else {
                meaning = meaning + "<br/>";
            }

            // Html.fromHtml turns the inserted <br/> tags into line breaks. API 24 and up take the
            // mode argument, while older versions use the one-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                tafsirItemBinding.meaningText.setText(Html.fromHtml(meaning, Html.FROM_HTML_MODE_LEGACY));
            } else {
                tafsirItemBinding.meaningText.setText(Html.fromHtml(meaning));
            }

            tafsirItemBinding.arabicText.setText(word);
            tafsirItemBinding.arabicText.setTextColor(ContextCompat.getColor(context, cekBookmark ? R.color.textBstBody : R.color.textBstBodyXL));
            // Tapping any card, or the container around the cards, collapses the whole panel.
            tafsirItemBinding.itemCard.setOnClickListener(view -> collapseFromItem(tafsirLayout, view));
            tafsirBinding.itemContainer.addView(tafsirItemBinding.getRoot());

        }


        tafsirBinding.itemContainer.setOnClickListener(v -> collapseFromFooter(tafsirLayout, v));

        // The container is appended, not swapped in; clearing old content is left to showTafsir.
        tafsirLayout.addView(tafsirBinding.getRoot());
        tafsirLayout.expand();
    }

    /**
     * Acts as a toggle: an open note panel is only collapsed, while a closed one is cleared,
     * rebuilt from text and expanded. gravity goes to setTextAlignment, so it must be a
     * View.TEXT_ALIGNMENT_ value rather than a Gravity constant.
     */
    public void toggleNote(RecyclerView recyclerView,
                              boolean cekBookmark,
                              int position,
                              int size,
                              int gravity,
                              String text) {
        try {
            RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(position);
            if (holder != null) {
                ExpandableLayout noteLayout = holder.itemView.findViewById(R.id.expandable_note);
                if (noteLayout.isExpanded()) {
                    noteLayout.collapse();
                } else {
                    // Clearing first stops a second opening from stacking another copy of the note
                    // under the first.
                    noteLayout.removeAllViews();
                    TafsirTextBinding footnoteBinding = TafsirTextBinding.inflate(LayoutInflater.from(context));
                    if (cekBookmark) {
                        footnoteBinding.titleText.setTextColor(ContextCompat.getColor(context, R.color.textBstDetailTafsir));
                        footnoteBinding.bodyText.setTextColor(ContextCompat.getColor(context, R.color.textBstHint));
                    } else {
                        footnoteBinding.titleText.setTextColor(ContextCompat.getColor(context, R.color.textBstDetailTafsirL));
                        footnoteBinding.bodyText.setTextColor(ContextCompat.getColor(context, R.color.textBstHintL));
                    }
                    footnoteBinding.titleText.setTextSize(size);
                    footnoteBinding.titleText.setTextAlignment(gravity);
                    footnoteBinding.bodyText.setTextSize(size);
                    footnoteBinding.bodyText.setTextAlignment(gravity);
                    footnoteBinding.bodyText.setText(text);
                    // Tapping the body text closes the panel again.
                    footnoteBinding.bodyText.setOnClickListener(v -> collapseLayout(noteLayout, v));
                    noteLayout.addView(footnoteBinding.getRoot());
                    noteLayout.expand();
                }
            }
        } catch (Exception e) {
            Log.i("Show Tafsir", "Error show text", e);
        }

    }

    /**
     * Returns the popup unshown, holding one item with id 1 and the given text; the caller
     * attaches the click listener and calls show.
     */
    public TooltipPopup buildTooltip(String text) {

        TooltipPopup tooltip = new TooltipPopup(context);
        tooltip.setColors(ContextCompat.getColor(context, R.color.textBstBodyFooter_ok),
                ContextCompat.getColor(context, R.color.textBstBodyFooter_day),
                ContextCompat.getColor(context, R.color.bgBstTooltip));
        tooltip.addItem(new TooltipContent(1, text));

        return tooltip;
    }


    /**
     * Anchors to the row's number view and shows nothing if the row has none. The text comes from
     * QuranQueries.getHizbRubuInfo for the given surah and rubu number, and tapping it dismisses
     * the dialog.
     */
    public void showRubuTooltip(RecyclerView recyclerView,
                                 int position,
                                 int currentSurahNumber,
                                 int rubuNumber) {
        try {
            RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(position);
            if (holder != null) {
                TextView textRubu = holder.itemView.findViewById(R.id.text_number);
                if (textRubu != null) {

                    AnchoredDialog tooltip = new AnchoredDialog(context, 0);
                    tooltip.setColors(ContextCompat.getColor(context, R.color.textBstBodyFooter_ok),
                            ContextCompat.getColor(context, R.color.textBstBodyFooter_day),
                            ContextCompat.getColor(context, R.color.bgBstTooltip), false);
                    tooltip.addItem(new TooltipContent(1, QuranQueries.getHizbRubuInfo(context, currentSurahNumber, rubuNumber)));
                    tooltip.setOnItemClickListener(content -> dismissTooltip(tooltip, content));
                    tooltip.show(textRubu);

                }
            }
        } catch (Exception e) {
            Log.i("RubuTooltip", "Error show text", e);
        }

    }

    /**
     * Shows a fixed string resource under the row's audio button; tapping the tooltip closes it.
     */
    public void showAudioTooltip(RecyclerView recyclerView, int position) {
        try {
            RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(position);
            if (holder != null) {
                ImageButton anchor = holder.itemView.findViewById(R.id.ib_audio);
                if (anchor != null) {
                    TooltipPopup tooltip = buildTooltip(context.getResources().getString(R.string.adrdeeri_ruku_detail));

                    tooltip.setOnItemClickListener(content -> dismissStudyTooltip(tooltip, content));
                    tooltip.show(anchor);
                }
            }
        } catch (Exception e) {
            Log.i("RubuTooltip", "Error show text", e);
        }

    }

    /**
     * Works like showAudioTooltip, but is anchored to the note button and uses its own string.
     */
    public void showNoteTooltip(RecyclerView recyclerView, int position) {
        try {
            RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(position);
            if (holder != null) {
                ImageButton anchor = holder.itemView.findViewById(R.id.ib_note);
                if (anchor != null) {
                    TooltipPopup tooltip = buildTooltip(context.getResources().getString(R.string.berbagi_ruku_detail));

                    tooltip.setOnItemClickListener(content -> dismissNoteTooltip(tooltip, content));
                    tooltip.show(anchor);
                }
            }
        } catch (Exception e) {
            Log.i("RubuTooltip", "Error show text", e);
        }

    }

    /**
     * The word is trimmed before lookup, and the meaning source comes from preference "pM6I",
     * defaulting to "indopak". A new PreferenceStore is made per call, and the callback captures
     * this call's tafsir list and layout.
     */
    public void showTafsir(ExpandableLayout tafsirLayout,
                                         int surahNumber,
                                         int ayatNumber,
                                         String word,
                                         Typeface typeface,
                                         boolean cekBookmark) {
        PreferenceStore preferenceStore = new PreferenceStore(context);
        ArrayList<WordMeaning> tafsir = new ArrayList<>();
        // Cleared first so the callback's cards replace old ones. The tafsir list is filled by
        // loadWordMeanings before the callback builds the layout.
        tafsirLayout.removeAllViews();
        new QuranQueries(context)
                .loadWordMeanings(surahNumber,
                        ayatNumber,
                        word.trim(),
                        preferenceStore.getString("pM6I", "indopak"),
                        tafsir, () -> fillTafsirLayout(preferenceStore,
                                cekBookmark,
                                tafsir,
                                typeface,
                                tafsirLayout));
    }


    /**
     * The tapped content is not needed, so a tap on any item just closes the dialog.
     */
    private static void dismissTooltip(AnchoredDialog tooltip, TooltipContent content) {
        tooltip.dismiss();
    }

    private static void dismissNoteTooltip(TooltipPopup tooltip, TooltipContent content) {
        tooltip.dismiss();
    }

    private static void dismissStudyTooltip(TooltipPopup tooltip, TooltipContent content) {
        tooltip.dismiss();
    }

    /**
     * This and the two collapse helpers below ignore the tapped view and only collapse the panel
     * they are given.
     */
    private static void collapseLayout(ExpandableLayout noteLayout, View view) {
        noteLayout.collapse();
    }

    private static void collapseFromFooter(ExpandableLayout tafsirLayout, View v) {
        tafsirLayout.collapse();
    }

    private static void collapseFromItem(ExpandableLayout tafsirLayout, View view) {
        tafsirLayout.collapse();
    }
}
