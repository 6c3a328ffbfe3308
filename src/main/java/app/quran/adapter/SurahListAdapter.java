/*
 * Shows a fixed list of 114 surah rows, each titled with its 1-based number and name, whose header
 * toggles an ExpandableLayout of tappable verse numbers. Expanding a row fills its layout through
 * showVerses with one numbered item per verse of that chapter, and tapping an item reports the
 * chapter and verse to the SurahListener. Binding collapses any row that a recycled holder left
 * expanded, and every header toggle is reported as well. The listener is optional and may be set
 * at any time; without it, taps only change the views.
 */
package app.quran.adapter;

import app.binding.ItemSurahExpandableBinding;
import app.binding.TranslationsLayoutBinding;
import app.binding.ItemFrameTextBinding;
import app.quran.SurahNames;
import app.dalveren.ArrowAnimations;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.pro.hafiz.alquran.R;
import com.pro.hafiz.alquran.customviews.ExpandableLayout;

public class SurahListAdapter extends RecyclerView.Adapter<SurahListAdapter.SurahViewHolder> {
    private SurahListener listener;
    private final Context context;
    /**
     * Title and arrow color for a collapsed row; defaultColor is used while the row is expanded.
     */
    private final int selectedColor;
    private final int defaultColor;

    public SurahListAdapter(Context context) {
        this.context = context;
        this.selectedColor = ContextCompat.getColor(context, R.color.surah_collapsed_title);
        this.defaultColor = ContextCompat.getColor(context, R.color.white);
    }

    /**
     * The position is the one captured when the row was bound: tapping the third row passes 2,
     * shows the verses of chapter 3 and reports onSurahToggled(2).
     */
    private void onSurahHeaderClick(SurahViewHolder holder, int position, View view) {
        if (holder.binding.expandableLayout.isExpanded()) {
            // collapse the expanded view
            holder.binding.expandableLayout.collapse();

            // change the arrow to up icon
            holder.binding.titleText.setTextColor(selectedColor);
            ArrowAnimations.animateArrowUp(holder.binding.icon, selectedColor);
        } else {
            // change the arrow direction to down
            holder.binding.titleText.setTextColor(defaultColor);
            ArrowAnimations.animateArrowDown(holder.binding.icon, defaultColor);

            // add verses and expand
            showVerses(holder.binding.expandableLayout, position + 1);
        }

        if (listener != null) {
            listener.onSurahToggled(position);
        }
    }

    private void onVerseNumberClick(int chapter, int verse, View v) {
        if (listener != null) {
            listener.onVerseSelected(chapter, verse);
        }
    }

    private void showVerses(ExpandableLayout layout, int chapter) {
        // Clears earlier content so that expanding a row a second time does not stack a second set
        // of verse numbers.
        layout.removeAllViews();

        TranslationsLayoutBinding flowBinding = TranslationsLayoutBinding.inflate(LayoutInflater.from(context));
        // Runs from 1 up to and including the chapter's verse count, reading verseCounts at
        // chapter - 1 because chapter is 1-based.
        for (int i = 1; i <= SurahNames.verseCounts[chapter - 1]; i++) {
            ItemFrameTextBinding frameTextBinding = ItemFrameTextBinding.inflate(LayoutInflater.from(context));
            frameTextBinding.titleText.setText(String.valueOf(i));

            // The lambda needs an effectively final copy of the loop counter.
            int finalI = i;
            frameTextBinding.container.setOnClickListener(v -> onVerseNumberClick(chapter, finalI, v));
            flowBinding.flowLayout.addView(frameTextBinding.getRootView());
        }

        layout.addView(flowBinding.getRootView());
        layout.expand();
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(SurahViewHolder holder, final int position) {
        // Position 0 shows "1. " followed by names[0].
        holder.binding.titleText.setText((position + 1) + ". " + SurahNames.names[position]);

        // collapse verses view if it's expanded
        if (holder.binding.expandableLayout.isExpanded()) {
            // collapse the expanded view
            holder.binding.expandableLayout.collapse();

            // change the arrow to up icon
            holder.binding.titleText.setTextColor(selectedColor);
            ArrowAnimations.animateArrowUp(holder.binding.icon, selectedColor);
        }

        // The click listener is set again on each bind so that it captures this holder and
        // position rather than earlier ones.
        holder.itemView.setOnClickListener(view -> onSurahHeaderClick(holder, position, view));
    }

    @Override
    public SurahViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the parent for layout params but without attaching; RecyclerView attaches
        // the row itself.
        ItemSurahExpandableBinding rowBinding = ItemSurahExpandableBinding.inflate(LayoutInflater.from(context), parent, false);
        return new SurahViewHolder(rowBinding);
    }

    public void setListener(SurahListener listener) {
        this.listener = listener;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        // Fixed row count; onBindViewHolder indexes SurahNames.names by position, so that array
        // must hold at least 114 names.
        return 114;
    }

    public static class SurahViewHolder extends RecyclerView.ViewHolder {
        public final ItemSurahExpandableBinding binding;

        public SurahViewHolder(ItemSurahExpandableBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * onSurahToggled gets the 0-based row position, while onVerseSelected gets a 1-based chapter
     * and verse, as built in showVerses.
     */
    public interface SurahListener {
        void onSurahToggled(int position);

        void onVerseSelected(int chapter, int verse);
    }
}
