package app.translations;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.binding.RecyclerFrameTwoBinding;
import app.search.SearchHistoryFragment;

/**
 * Search tab 1 (Latin): past phrase searches; its root is the container of the phrase
 * results (PhraseSearchFragment).
 */
public class TranslationSearchFragment extends SearchHistoryFragment {

  @Override
  protected int getSearchId() {
    // Has to equal the search_id that phrase searches are saved under; WordSearchFragment uses 1
    // and the Arabic tab 0.
    return 2;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    RecyclerFrameTwoBinding binding = RecyclerFrameTwoBinding.inflate(inflater, container, false);
    setHistoryList(binding.recyclerView);
    return binding.getRoot();
  }
}
