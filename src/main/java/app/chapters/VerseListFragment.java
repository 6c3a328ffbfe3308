package app.chapters;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;

import app.binding.RecyclerContainerBinding;
import app.bookmark.BookmarkDao;
import app.bookmark.QuranQueries;
import app.data.VerseState;
import app.media.PreferenceStore;
import app.quran.SurahNames;

/**
 * Shows the verses found for one chapter query in a list, with a header above each row that begins
 * a new surah.
 */
public class VerseListFragment extends androidx.fragment.app.Fragment {
  private ArrayList<VerseState> verses;
  private String chapter;
  private RecyclerContainerBinding binding;

  static ArrayList getVerses(VerseListFragment fragment) {
    return fragment.verses;
  }

  static String getSurahName(int surahNumber) {
    return lookupSurahName(surahNumber);
  }

  /**
   * Surah numbers are 1-based, so surah 1 reads index 0 of the names array; 0 or a number past the
   * array's end throws.
   */
  private static String lookupSurahName(int surahNumber) {
    return SurahNames.names[surahNumber - 1];
  }

  private SectionDecoration.SectionCallbacks createHeaderCallbacks() {
    return new SectionDecoration.SectionCallbacks() {
      @Override
      public boolean isSectionStart(int position) {
        // A row starts a section when it is the first row or when its surah name differs from the
        // row above it.
        return position == 0
            || !getSurahName(verses.get(position).getType())
            .equals(getSurahName(verses.get(position - 1).getType()));
      }

      @Override
      public String getHeaderTitle(int position) {
        // Builds the header text from number and name, for example surah 2 gives "2. " followed by
        // the name at index 1.
        return verses.get(position).getType()
            + ". "
            + getSurahName(verses.get(position).getType());
      }
    };
  }

  public static VerseListFragment newInstance(String chapter) {
    Bundle args = new Bundle();
    args.putString("xB4W", chapter);
    VerseListFragment fragment = new VerseListFragment();
    fragment.N1(args);
    return fragment;
  }

  @Override
  public void G0(Bundle savedInstanceState) {
    super.G0(savedInstanceState);
    // Falls back to an empty query when the fragment was created without arguments.
    chapter = J() != null ? J().getString("xB4W", "") : "";
  }

  @Override
  public View K0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding = RecyclerContainerBinding.inflate(inflater, container, false);
    return binding.getRoot();
  }

  @Override
  public void f1(View view, Bundle savedInstanceState) {
    super.f1(view, savedInstanceState);
    // Everything below needs a context, so with none the list stays empty and no adapter is set.
    if (E() != null) {
      PreferenceStore pref = new PreferenceStore(E());
      binding.recyclerView.setLayoutManager(new LinearLayoutManager(E()));
      // The verses must be loaded before the adapter and the header callbacks are built, since
      // both read this list.
      verses = QuranQueries.searchVerses(
          E(),
          chapter,
          pref.getString("pM6I", "indopak"),
          pref.getString("sM3W", "indonesia_old")
      );
      String fontNameKey = pref.getString("fD0Y", "Lateef");
      binding.recyclerView.setAdapter(
          new VerseAdapter(
              E(), verses, pref.getUserName(), fontNameKey, pref.isIndopakScript()
          )
      );
      SectionDecoration decoration = new SectionDecoration(E(), createHeaderCallbacks());
      binding.recyclerView.j(decoration);
      // History is saved only when the query found at least one verse.
      if (!verses.isEmpty()) {
        BookmarkDao.saveSearchHistory(E(), chapter, verses.size(), "NA", 0);
      }
    }
  }
}
