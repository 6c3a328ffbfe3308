/*
 * The query arrives through the fragment arguments and is read in onCreate, then onCreateView
 * inflates the layout. onViewCreated searches with that query and two stored preferences, and
 * installs a VerseAdapter plus a SectionDecoration whose callbacks compare surah names of
 * neighboring results. Searches with results are then written to history.
 */
package app.chapters;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;

import app.binding.FragmentVerseListBinding;
import app.bookmark.BookmarkDao;
import app.bookmark.QuranQueries;
import app.data.VerseState;
import app.media.PreferenceStore;
import app.quran.SurahNames;

/**
 * Shows the verses found for one search query in a list, with a header above each row that begins
 * a new surah.
 */
public class VerseListFragment extends androidx.fragment.app.Fragment {
  /**
   * Filled in onViewCreated; the header callbacks and getVerses read it, so both rely on that step
   * having run.
   */
  private ArrayList<VerseState> verses;
  private String query;
  private FragmentVerseListBinding binding;

  /**
   * Hands out the fragment's own list as a raw ArrayList, not a copy.
   */
  static ArrayList getVerses(VerseListFragment fragment) {
    return fragment.verses;
  }

  static String getSurahName(int surahNumber) {
    return lookupSurahName(surahNumber);
  }

  private static String lookupSurahName(int surahNumber) {
    // Surah numbers start at 1 while the array starts at 0, so surah 2 reads names[1]; the number
    // must lie between 1 and the array's length.
    return SurahNames.names[surahNumber - 1];
  }

  private SectionDecoration.SectionCallbacks createHeaderCallbacks() {
    return new SectionDecoration.SectionCallbacks() {
      @Override
      public boolean isSectionStart(int position) {
        // Position 0 always starts a section. Later rows start one when their surah name differs
        // from the previous row's.
        return position == 0
            || !getSurahName(verses.get(position).getSurah())
            .equals(getSurahName(verses.get(position - 1).getSurah()));
      }

      @Override
      public String getHeaderTitle(int position) {
        // Surah 2 yields "2. " followed by names[1].
        return verses.get(position).getSurah()
            + ". "
            + getSurahName(verses.get(position).getSurah());
      }
    };
  }

  public static VerseListFragment newInstance(String query) {
    Bundle args = new Bundle();
    // onCreate reads the query back under this same key.
    args.putString("xB4W", query);
    VerseListFragment fragment = new VerseListFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Missing arguments fall back to an empty query.
    query = getArguments() != null ? getArguments().getString("xB4W", "") : "";
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding = FragmentVerseListBinding.inflate(inflater, container, false);
    return binding.getRoot();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    if (getContext() != null) {
      PreferenceStore pref = new PreferenceStore(getContext());
      binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
      verses = QuranQueries.searchVerses(
          getContext(),
          query,
          pref.getString("pM6I", "indopak"),
          pref.getString("sM3W", "indonesia_old")
      );
      String fontNameKey = pref.getString("fD0Y", "Lateef");
      // The adapter marks the stored last search query, not this fragment's own query.
      binding.recyclerView.setAdapter(
          new VerseAdapter(
              getContext(), verses, pref.getLastSearchQuery(), fontNameKey, pref.isIndopakScript()
          )
      );
      SectionDecoration decoration = new SectionDecoration(getContext(), createHeaderCallbacks());
      binding.recyclerView.addItemDecoration(decoration);
      // Only searches that found verses are stored, together with their result count.
      if (!verses.isEmpty()) {
        BookmarkDao.saveSearchHistory(getContext(), query, verses.size(), "NA", 0);
      }
    }
  }
}
