/*
 * Lists every reciter from QuranStrings.reciterNames as a numbered row. The row whose position
 * equals the selected index takes the given color, and the others take the theme text color. Each
 * view holder sends two kinds of tap to the listener, both with the row's adapter position, which
 * is also the reciter index: a tap on the whole row reports a selection, and a tap on the action
 * button reports a click.
 */
package com.pro.hafiz.alquran.reciter;

import app.binding.ItemReciterBinding;

import app.media.ItemViewHolder;

import app.quran.QuranStrings;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.pro.hafiz.alquran.R;

public class ReciterAdapter extends RecyclerView.Adapter<ReciterAdapter.ReciterViewHolder> {

    private final Context context;
    /**
     * Zero-based position of the highlighted row; it is final, so showing a different selection
     * takes a new adapter.
     */
    private final int selectedIndex;
    private final int selectedColor;
    private final int normalColor;
    private final boolean showIcon;
    private ReciterClickListener listener;

    public ReciterAdapter(Context context, int selectedColor, int selectedIndex, boolean showIcon) {
        this.context = context;
        this.selectedColor = selectedColor;
        this.showIcon = showIcon;
        this.selectedIndex = selectedIndex;
        this.normalColor = ContextCompat.getColor(context, R.color.text_color);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ReciterViewHolder holder, int position) {
        // Numbering is one-based for display, e.g. position 0 shows "1. " followed by the first
        // reciter name.
        holder.binding.labelText.setText(String.valueOf(position + 1) + ". " + QuranStrings.reciterNames[position]);
        holder.binding.labelText.setTextColor(position == selectedIndex ? selectedColor : normalColor);
        // INVISIBLE rather than GONE keeps the button's space, so the row's layout is the same
        // whether or not the icon shows.
        holder.binding.actionButton.setVisibility(showIcon ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public ReciterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemReciterBinding binding = ItemReciterBinding.inflate(LayoutInflater.from(context), parent, false);
        return new ReciterViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return QuranStrings.reciterNames.length;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public void setListener(ReciterClickListener listener) {
        this.listener = listener;
    }

    public class ReciterViewHolder extends ItemViewHolder {
        public final ItemReciterBinding binding;

        public ReciterViewHolder(ItemReciterBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            binding.actionButton.setOnClickListener(this::onItemClicked);
            itemView.setOnClickListener(this::onSelectClicked);
        }

        private void onItemClicked(View view) {
            int position = getAdapterPosition();
            // The position is read at tap time; taps are dropped when it is NO_POSITION, as
            // happens while a row is being removed, or when no listener is set.
            if (listener != null && position != RecyclerView.NO_POSITION) {
                listener.onReciterClick(position);
            }
        }

        private void onSelectClicked(View view) {
            int position = getAdapterPosition();
            if (listener != null && position != RecyclerView.NO_POSITION) {
                listener.onReciterSelected(position);
            }
        }
    }

    public interface ReciterClickListener {
        void onReciterSelected(int reciterIndex);
        void onReciterClick(int reciterId);
    }
}
