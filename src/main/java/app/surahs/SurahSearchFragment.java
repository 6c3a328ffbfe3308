package app.surahs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.binding.RecyclerFrameOneBinding;
import app.search.SearchHistoryFragment;

/**
 * Search tab 0 (translation words): past word searches; its root is the container of the
 * word results (WordSearchFragment).
 */
public class SurahSearchFragment extends SearchHistoryFragment {

  @Override
  protected int getSearchId() {
    // Id 1 selects this tab's rows in search_text_history. Any tab using the same id shares this
    // history.
    return 1;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    RecyclerFrameOneBinding binding = RecyclerFrameOneBinding.inflate(inflater, container, false);
    // This must happen here, because onViewCreated attaches the adapter to this list.
    setHistoryList(binding.recyclerView);
    return binding.getRoot();
  }
}
