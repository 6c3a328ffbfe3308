/*
 * Shows each bookmarked verse as one row, built from a list that the adapter only reads and that
 * its owner fills and changes. Each row gets its reference, its main text, an optional title and a
 * background chosen by the item's flag. Taps and long presses on a row pass the row's position to
 * the listener set through setListener, and are dropped while no listener is set.
 */
package app.quran.picker;

import app.binding.ItemBookmarkBinding;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.pro.hafiz.alquran.R;

import listeners.BookmarkListener;

import app.data.VerseDetail;

import java.util.ArrayList;

class BookmarkAdapter extends RecyclerView.Adapter<BookmarkAdapter.BookmarkViewHolder> {
    private final Context context;
    /**
     * The adapter holds this list itself, not a copy, so any change the owner makes shows up only
     * after a notify call or a new adapter.
     */
    private final ArrayList<VerseDetail> items;
    private BookmarkListener listener;

    BookmarkAdapter(Context context, ArrayList<VerseDetail> items) {
        this.context = context;
        this.items = items;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(BookmarkViewHolder holder, int position) {
        VerseDetail item = items.get(position);

        holder.binding.subtitleText.setText(item.getReference());
        holder.binding.valueText.setText(item.getArabicText());

        // Only rows with a positive index show the title, built from the page value; other rows
        // hide it with INVISIBLE, so the row keeps its height and the text below stays in place.
        if (item.getIndex() > 0) {
            holder.binding.titleText.setText("Juz " + item.getPage());
            holder.binding.titleText.setVisibility(View.VISIBLE);
        } else {
            holder.binding.titleText.setVisibility(View.INVISIBLE);
        }

        // The flag picks the background: true gives list_active and false gives list_inactive, so
        // a row's look follows the flag after each rebind.
        holder.itemView.setBackground(item.isBookmarked() ?
                androidx.core.content.ContextCompat.getDrawable(context, R.drawable.list_active)
                : androidx.core.content.ContextCompat.getDrawable(context, R.drawable.list_inactive));
    }

    @Override
    public BookmarkViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemBookmarkBinding binding = ItemBookmarkBinding.inflate(LayoutInflater.from(context), parent, false);
        return new BookmarkViewHolder(binding);
    }

    public void setListener(BookmarkListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        // Row ids are just their positions, so a row's id changes once rows above it are removed.
        return position;
    }

    class BookmarkViewHolder extends RecyclerView.ViewHolder {
        private final ItemBookmarkBinding binding;

        private BookmarkViewHolder(ItemBookmarkBinding binding) {
            super(binding.getRootView());
            this.binding = binding;

            itemView.setOnClickListener(this::onItemClick);
            itemView.setOnLongClickListener(this::onItemLongClick);
        }

        private void onItemClick(View view) {
            int position = getAdapterPosition();
            // getAdapterPosition gives NO_POSITION while the row is being removed or rebuilt, and
            // such a tap is dropped.
            if (listener != null && position != RecyclerView.NO_POSITION) {
                listener.onItemClick(position);
            }
        }

        private boolean onItemLongClick(View view) {
            int position = getAdapterPosition();
            if (listener != null && position != RecyclerView.NO_POSITION) {
                listener.onItemLongClick(position);
                return true;
            }
            // Returning false leaves the long press unused when no listener is set or the row has
            // no position.
            return false;
        }
    }
}
