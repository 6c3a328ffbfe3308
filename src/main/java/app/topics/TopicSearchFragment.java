package app.topics;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.binding.RecyclerFrameThreeBinding;
import app.search.SearchHistoryFragment;

/**
 * Search tab 2 (Arabic text): past Arabic searches, which VerseListFragment saves under
 * search_id 0; its root is the container of those results.
 */
public class TopicSearchFragment extends SearchHistoryFragment {

  @Override
  protected int getSearchId() {
    // Has to equal the search_id that Arabic searches are saved under, or this tab lists none of
    // them.
    return 0;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    RecyclerFrameThreeBinding binding = RecyclerFrameThreeBinding.inflate(inflater, container, false);
    setHistoryList(binding.recyclerView);
    return binding.getRoot();
  }
}
