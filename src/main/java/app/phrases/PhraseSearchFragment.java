package app.phrases;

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

import app.binding.RecyclerContainerBinding;
import app.bookmark.BookmarkDao;
import app.bookmark.QuranDbHelper;
import app.data.VerseState;
import app.words.VerseResultAdapter;

/**
 * Search tab 1: the verses whose Latin transliteration (column transliterasi, plain Latin
 * letters) holds the phrase; the search is kept in the history under search_id 2.
 */
public class PhraseSearchFragment extends Fragment {
  private String phrase;
  private RecyclerContainerBinding binding;

  public static PhraseSearchFragment newInstance(String phrase) {
    Bundle args = new Bundle();
    args.putString("xB4W", phrase);
    PhraseSearchFragment fragment = new PhraseSearchFragment();
    fragment.setArguments(args);
    return fragment;
  }

  /** Verses whose transliteration contains the phrase (LIKE, so ASCII case is ignored). */
  static ArrayList<VerseState> searchTransliteration(Context context, String phrase) {
    ArrayList<VerseState> verses = new ArrayList<>();
    try (SQLiteOpenHelper databaseHelper = new QuranDbHelper(context)) {
      String sql = "SELECT nomorsurah, nomorayat, transliterasi FROM alquran WHERE transliterasi LIKE ?"
          + " ORDER BY nomorsurah, nomorayat";
      try (Cursor cursor = databaseHelper.getReadableDatabase().rawQuery(sql, new String[]{"%" + phrase + "%"})) {
        while (cursor.moveToNext()) {
          VerseState item = new VerseState();
          item.setType(cursor.getInt(0));
          item.setStatus(cursor.getInt(1));
          item.setNote(cursor.getString(2));
          verses.add(item);
        }
      }
    } catch (Exception e) {
      Log.e("PhraseSearch", "Err :" + e.getMessage());
    }
    return verses;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    phrase = getArguments() != null ? getArguments().getString("xB4W", "") : "";
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding = RecyclerContainerBinding.inflate(inflater, container, false);
    return binding.getRoot();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    Context context = view.getContext();
    ArrayList<VerseState> verses = searchTransliteration(context, phrase);
    binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
    binding.recyclerView.setAdapter(new VerseResultAdapter(context, verses, phrase));
    if (!verses.isEmpty()) {
      BookmarkDao.saveSearchHistory(context, phrase, verses.size(), "NA", 2);
    }
  }
}
