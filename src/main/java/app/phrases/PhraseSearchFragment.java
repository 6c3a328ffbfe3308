package app.phrases;

import android.content.Context;

import app.words.WordSearchFragment;

/**
 * Search tab 1: the verses whose Latin transliteration (column transliterasi, plain Latin
 * letters) holds the phrase; the search is kept in the history under search_id 2.
 */
public class PhraseSearchFragment extends WordSearchFragment {

  public static PhraseSearchFragment newInstance(String phrase) {
    return withQuery(new PhraseSearchFragment(), phrase);
  }

  @Override
  protected String column(Context context) {
    return "transliterasi";
  }

  @Override
  protected int searchId() {
    return 2;
  }

  /**
   * NA is stored as the history edition whatever the column.
   */
  @Override
  protected String historyEdition(String column) {
    return "NA";
  }

  @Override
  protected String query(String argument) {
    // The phrase is used unchanged, with no wildcards added here.
    return argument;
  }
}
