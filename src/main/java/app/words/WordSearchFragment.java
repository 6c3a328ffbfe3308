package app.words;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;

import app.binding.FragmentVerseListBinding;
import app.bookmark.BookmarkDao;
import app.bookmark.QuranDbHelper;
import app.data.VerseState;
import app.media.PreferenceStore;

/**
 * Search tab 0: the verses whose translation (the edition in pref sM3W) holds the word; the
 * search is kept in the history under search_id 1.
 */
public class WordSearchFragment extends Fragment {
  private String word;
  private FragmentVerseListBinding binding;

  public static WordSearchFragment newInstance(String word) {
    return withQuery(new WordSearchFragment(), word);
  }

  /**
   * Generic so a subclass gets its own type back with the query already set.
   */
  protected static <T extends WordSearchFragment> T withQuery(T fragment, String query) {
    Bundle args = new Bundle();
    // onCreate reads the query back under this same key.
    args.putString("xB4W", query);
    fragment.setArguments(args);
    return fragment;
  }

  /** The column searched: the translation edition in pref sM3W. */
  protected String column(Context context) {
    // The value becomes a column name in the SQL, so it has to name a column of alquran.
    return new PreferenceStore(context).getString("sM3W", "indonesia_old");
  }

  /** The search_id the history keeps this tab's searches under. */
  protected int searchId() {
    return 1;
  }

  /** The edition the history keeps with the search: the searched translation column. */
  protected String historyEdition(String column) {
    return column;
  }

  /** SearchActivity doubles each quote for an SQL literal; the word is bound here, so undo it. */
  protected String query(String argument) {
    // Example: "Qur''an" becomes "Qur'an".
    return argument.replace("''", "'");
  }

  /** Verses whose column contains the word (LIKE, so ASCII case is ignored). */
  static ArrayList<VerseState> searchTranslation(Context context, String word, String translation) {
    ArrayList<VerseState> verses = new ArrayList<>();
    try (SQLiteOpenHelper databaseHelper = new QuranDbHelper(context)) {
      // The column name comes from the translation pref; the word goes in as a bound argument.
      String sql = "SELECT nomorsurah, nomorayat, " + translation + " FROM alquran WHERE "
          + translation + " LIKE ? ORDER BY nomorsurah, nomorayat";
      // The % on both sides matches the word anywhere in the text; a % or _ inside the word still
      // acts as a wildcard.
      try (Cursor cursor = databaseHelper.getReadableDatabase().rawQuery(sql, new String[]{"%" + word + "%"})) {
        while (cursor.moveToNext()) {
          VerseState item = new VerseState();
          item.setSurah(cursor.getInt(0));
          item.setAyah(cursor.getInt(1));
          item.setNote(cursor.getString(2));
          verses.add(item);
        }
      }
    } catch (Exception e) {
      // Any failure, a bad column included, is only logged; the verses read so far are returned,
      // an empty list if it failed before reading.
      Log.e("WordSearch", "Err :" + e.getMessage());
    }
    return verses;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Without arguments the word is empty, and "%%" then matches every non-null row.
    word = getArguments() != null ? query(getArguments().getString("xB4W", "")) : "";
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding = FragmentVerseListBinding.inflate(inflater, container, false);
    return binding.getRoot();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    Context context = view.getContext();
    String translation = column(context);
    ArrayList<VerseState> verses = searchTranslation(context, word, translation);
    binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
    binding.recyclerView.setAdapter(new VerseResultAdapter(context, verses, word));
    // Searches with no results are not kept in the history.
    if (!verses.isEmpty()) {
      BookmarkDao.saveSearchHistory(context, word, verses.size(), historyEdition(translation), searchId());
    }
  }
}
