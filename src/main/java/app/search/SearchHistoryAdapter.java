/*
 * Backs the history list with its own list of items. setItems replaces the rows, onBindViewHolder
 * fills the three texts of each row, and a tap on a row hands that row's item to the consumer
 * given to the constructor.
 */
package app.search;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import app.binding.ItemPairTextValueBinding;

/**
 * Rows of past searches: the query, the translation it used ("NA" for none) and how many verses
 * it found.
 */
class SearchHistoryAdapter extends RecyclerView.Adapter<SearchHistoryAdapter.HistoryViewHolder> {
  private final Context context;
  private final Consumer<SearchHistoryItem> listener;
  /**
   * Owned by the adapter: setItems copies the caller's elements in, so later changes to the
   * caller's list do not show until setItems is called again.
   */
  private final List<SearchHistoryItem> items = new ArrayList<>();

  SearchHistoryAdapter(Context context, Consumer<SearchHistoryItem> listener) {
    this.context = context;
    this.listener = listener;
  }

  void setItems(List<SearchHistoryItem> history) {
    items.clear();
    items.addAll(history);
    // Redraws every row, because the adapter does not work out which rows changed.
    notifyDataSetChanged();
  }

  static class HistoryViewHolder extends RecyclerView.ViewHolder {
    private final ItemPairTextValueBinding binding;

    private HistoryViewHolder(ItemPairTextValueBinding binding) {
      super(binding.getRootView());
      this.binding = binding;
    }
  }

  @Override
  public HistoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return new HistoryViewHolder(
        ItemPairTextValueBinding.inflate(LayoutInflater.from(context), parent, false));
  }

  @Override
  public void onBindViewHolder(HistoryViewHolder holder, int position) {
    final SearchHistoryItem item = items.get(position);
    holder.binding.titleText.setText(item.getText());
    // A translation of "NA" means none was used, so the subtitle is left blank instead of showing
    // "NA".
    holder.binding.subtitleText.setText("NA".equals(item.getTranslation()) ? "" : item.getTranslation());
    holder.binding.valueText.setText(String.valueOf(item.getWordCount()));
    // Each bind replaces the click listener, so a recycled view always reports the item it
    // currently shows.
    holder.itemView.setOnClickListener(view -> listener.accept(item));
  }

  @Override
  public int getItemCount() {
    return items.size();
  }
}
