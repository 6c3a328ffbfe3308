/*
 * Binds each VerseState of the given list to a two-line row. The title is built from the surah
 * name table and the surah and ayah numbers, and the second line is the verse text with every
 * case-insensitive occurrence of the query in red. Tapping a row opens the reader at that verse
 * through IntentLauncher.
 */
package app.words;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.Locale;

import app.binding.ItemTwoTextRowBinding;
import app.data.VerseState;
import app.quran.SurahNames;
import app.quran.reader.IntentLauncher;

/**
 * Result rows of the word and phrase searches: "surah name surah:verse" over the verse text
 * (VerseState.note) with the query marked in red; a tap opens the reader at that verse.
 */
public class VerseResultAdapter extends RecyclerView.Adapter<VerseResultAdapter.ResultViewHolder> {
  private final Context context;
  private final List<VerseState> verses;
  /**
   * The list and query are kept as passed, and the list is read at every bind and count.
   */
  private final String query;

  public VerseResultAdapter(Context context, List<VerseState> verses, String query) {
    this.context = context;
    this.verses = verses;
    this.query = query;
  }

  static class ResultViewHolder extends RecyclerView.ViewHolder {
    private final ItemTwoTextRowBinding binding;

    private ResultViewHolder(ItemTwoTextRowBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }
  }

  /** Marks every match of the query, ignoring case as the LIKE search does. */
  private SpannableString highlight(String text) {
    SpannableString marked = new SpannableString(text);
    String lowerText = text.toLowerCase(Locale.ROOT);
    String lowerQuery = query.toLowerCase(Locale.ROOT);
    // An empty query would match at every index without ever advancing, so it is skipped and no
    // span is set.
    int start = lowerQuery.isEmpty() ? -1 : lowerText.indexOf(lowerQuery);
    while (start != -1) {
      marked.setSpan(new ForegroundColorSpan(Color.RED), start, start + lowerQuery.length(),
          Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
      // The search resumes after the end of each match, so matches never overlap: query "aa" marks
      // 0–2 and 2–4 in "aaaa", but only 0–2 in "aaa".
      start = lowerText.indexOf(lowerQuery, start + lowerQuery.length());
    }
    return marked;
  }

  @Override
  public ResultViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return new ResultViewHolder(ItemTwoTextRowBinding.inflate(LayoutInflater.from(context), parent, false));
  }

  @Override
  public void onBindViewHolder(ResultViewHolder holder, int position) {
    final VerseState verse = verses.get(position);
    // Surah numbers are 1-based while the names array is 0-based, so surah 2, ayah 255 gives
    // names[1] followed by " 2:255".
    holder.binding.titleText.setText(
        SurahNames.names[verse.getSurah() - 1] + " " + verse.getSurah() + ":" + verse.getAyah());
    holder.binding.subtitleText.setText(highlight(verse.getNote()));
    holder.itemView.setOnClickListener(
        view -> IntentLauncher.launchAlQuran(context, verse.getSurah(), verse.getAyah(), true));
  }

  @Override
  public int getItemCount() {
    return verses.size();
  }
}
