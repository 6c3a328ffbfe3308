/*
 * Binds search-result verses to rows showing the ayah number, the cleaned verse title in a cached
 * typeface, and a note. Tapping the title or the action button toggles the row between that plain
 * title and the verse code with every occurrence of the query marked in red through an HTML font
 * tag. Both taps flip one per-row flag, which each bind resets. Tapping the note opens the reader
 * at the verse's surah and ayah.
 */
package app.chapters;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Html;
import android.text.Spanned;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.RowSajdahBinding;
import app.data.VerseState;
import app.media.AppUtils;
import app.quran.FontCache;
import app.quran.reader.IntentLauncher;

import java.util.List;

class VerseAdapter extends RecyclerView.Adapter<VerseAdapter.VerseViewHolder> {
  private final List<VerseState> verses;
  private final Context context;
  private final Typeface typeface;
  private final String query;
  /**
   * Picks both the title cleanup routine and the text size in onBindViewHolder.
   */
  private final boolean indopak;

  VerseAdapter(Context context, List<VerseState> verses, String query, String fontNameKey, boolean indopak) {
    this.context = context;
    this.verses = verses;
    this.query = query;
    this.indopak = indopak;
    this.typeface = FontCache.getTypeface(context, fontNameKey);
  }

  @Override
  public long getItemId(int position) {
    // Ids equal adapter positions, so an item's id changes whenever its position does.
    return position;
  }

  static class VerseViewHolder extends RecyclerView.ViewHolder {
    private final RowSajdahBinding binding;
    /** Whether this row shows the query marked; each bind shows the plain title and clears it. */
    private boolean highlighted = false;

    private VerseViewHolder(RowSajdahBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }

    static RowSajdahBinding getBinding(VerseViewHolder holder) {
      return holder.binding;
    }
  }

  /**
   * The flag is set before the try block. So when the query is absent, or reading the code throws,
   * the next tap still restores the plain title. Any exception is only logged.
   */
  private void toggleTextView(
      VerseState verse, VerseViewHolder holder, String title, View view) {
    String content;
    if (!holder.highlighted) {
      holder.highlighted = true;
      try {
        content = verse.getCode();
        if (content.indexOf(query) != -1) {
          // String.replace swaps every literal occurrence: code "abab" with query "ab" gets both
          // pairs wrapped before Html.fromHtml turns the markup into red spans.
          String markedCode = content.replace(query,
            "<font color='red'>" + query + "</font>");
          Spanned spannedWordInHtml = Html.fromHtml(markedCode);
          VerseViewHolder.getBinding(holder).bottomText.setText(spannedWordInHtml, TextView.BufferType.SPANNABLE);
        }
      } catch (Exception e) {
        Log.e("RsC", "Err :" + e.getMessage());
      }
    } else {
      holder.highlighted = false;
      // The title is the cleaned one captured at bind time, so this undoes the marking.
      VerseViewHolder.getBinding(holder).bottomText.setText(title);
    }
  }

  /**
   * Behaves like toggleTextView; only the view whose listener calls it differs.
   */
  private void toggleSecondaryTextView(
      VerseState verse, VerseViewHolder holder, String title, View view) {
    String content;
    if (!holder.highlighted) {
      holder.highlighted = true;
      try {
        content = verse.getCode();
        // Same toggle as the title tap, reached through the action button; both share the row's
        // flag.
        if (content.indexOf(query) != -1) {
          String markedCode = content.replace(query,
                  "<font color='red'>" + query + "</font>");
          Spanned spannedWordInHtml = Html.fromHtml(markedCode);
          VerseViewHolder.getBinding(holder).bottomText.setText(spannedWordInHtml, TextView.BufferType.SPANNABLE);
        }
      } catch (Exception e) {
        Log.e("RsC", "Err :" + e.getMessage());
      }
    } else {
      holder.highlighted = false;
      VerseViewHolder.getBinding(holder).bottomText.setText(title);
    }
  }

  private void openReader(VerseState verse, View view) {
    // Passes the verse's surah and ayah numbers along with a fixed true flag.
    IntentLauncher.launchAlQuran(
        context, verse.getSurah(), verse.getAyah(), true);
  }

  @Override
  public void onBindViewHolder(final VerseViewHolder holder, int position) {
    final VerseState verse = verses.get(position);
    String title;
    // Which cleanup routine runs depends on the script flag given to the constructor.
    if (indopak) {
      title = AppUtils.cleanArabicText(verse.getTitle());
    } else {
      title = AppUtils.cleanArabicOrthography(verse.getTitle());
    }

    VerseViewHolder.getBinding(holder).valueText.setText(String.valueOf(verse.getAyah()));
    VerseViewHolder.getBinding(holder).bottomText.setTypeface(typeface);
    VerseViewHolder.getBinding(holder).bottomText.setText(title);
    // Rows are recycled, so a marked state left from an earlier verse is cleared along with the
    // text.
    holder.highlighted = false;

    // Indopak rows use 32 and others 26; TextView.setTextSize(float) reads these as scaled pixels.
    VerseViewHolder
        .getBinding(holder)
        .bottomText
        .setTextSize(indopak ? 32.0F : 26.0F);

    // Each bind installs new listeners that capture this verse and title, replacing those from the
    // row's earlier verse.
    VerseViewHolder
            .getBinding(holder)
            .bottomText
            .setOnClickListener(
                    (view) -> toggleTextView(verse, holder, title, view)
            );

    VerseViewHolder
        .getBinding(holder)
        .actionButton
        .setOnClickListener(
            (view) -> toggleSecondaryTextView(verse, holder, title, view)
        );

    VerseViewHolder
        .getBinding(holder)
        .subtitleText
        .setOnClickListener(
            (view) -> openReader(verse, view)
        );

    VerseViewHolder.getBinding(holder).subtitleText.setText(verse.getNote());
  }

  @Override
  public VerseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // attachToRoot is false because RecyclerView adds the row to the list itself.
    RowSajdahBinding itemBinding =
        RowSajdahBinding.inflate(
            LayoutInflater.from(context), parent, false
        );
    return new VerseViewHolder(itemBinding);
  }

  @Override
  public int getItemCount() {
    return verses.size();
  }
}
