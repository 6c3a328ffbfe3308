package app.search;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.view.inputmethod.EditorInfo;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pro.hafiz.alquran.R;

import app.bookmark.BookmarkDao;

/**
 * One tab of the search screen: its root carries the id of the tab's result container, and its
 * list shows the past searches kept under the tab's search_id. A tap on a past search puts it in
 * the search field and runs it as the search key does.
 */
public abstract class SearchHistoryFragment extends Fragment {
  private RecyclerView historyList;
  private SearchHistoryAdapter adapter;
  /**
   * This is held in a field so that onDestroyView removes the same instance it added. A new method
   * reference would be a different object.
   */
  private final FragmentManager.OnBackStackChangedListener backStackListener = this::refresh;

  /** search_text_history.search_id of this tab. */
  protected abstract int getSearchId();

  protected void setHistoryList(RecyclerView historyList) {
    this.historyList = historyList;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    adapter = new SearchHistoryAdapter(view.getContext(), this::runSearch);
    // setHistoryList must have been called in onCreateView before this point, or historyList is
    // null here.
    historyList.setLayoutManager(new LinearLayoutManager(view.getContext()));
    historyList.setAdapter(adapter);
    // Pushing or popping a result fragment re-runs refresh, so the history hides or reloads to
    // match.
    getParentFragmentManager().addOnBackStackChangedListener(backStackListener);
    refresh();
  }

  @Override
  public void onDestroyView() {
    getParentFragmentManager().removeOnBackStackChangedListener(backStackListener);
    super.onDestroyView();
  }

  /** The history shows while no result of this tab sits in its container, and is read again then. */
  private void refresh() {
    View root = getView();
    // A back stack change can arrive after the view is gone or the fragment is detached. Such
    // calls do nothing.
    if (root == null || getContext() == null) {
      return;
    }
    // Results are placed in the container with the root's id, so the root needs an id.
    boolean showingResult = getParentFragmentManager().findFragmentById(root.getId()) != null;
    historyList.setVisibility(showingResult ? View.GONE : View.VISIBLE);
    if (!showingResult) {
      adapter.setItems(BookmarkDao.getSearchHistory(getContext(), getSearchId()));
    }
  }

  private void runSearch(SearchHistoryItem item) {
    TextView searchView = requireActivity().findViewById(R.id.search_view);
    searchView.setText(item.getText());
    // This fires the field's editor action the same way the keyboard's search key does.
    searchView.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
  }
}
