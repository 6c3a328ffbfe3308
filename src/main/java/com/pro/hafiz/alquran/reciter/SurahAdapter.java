/*
 * Shows 114 surah rows for one reciter. Each row has a one-based label, a download or a delete
 * button chosen from the downloaded flags, and a size text or a spinner taken from the sizes list.
 * The array and the list are stored as given, so the owning activity updates them in place and
 * then notifies this adapter. Taps on the two buttons and on the row's loading layout reach the
 * listener with the row's adapter position.
 */
package com.pro.hafiz.alquran.reciter;

import app.binding.ItemReciterSurahBinding;

import app.media.ItemViewHolder;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import model.MibSize;

public class SurahAdapter extends RecyclerView.Adapter<SurahAdapter.SurahViewHolder> {
    private final Context context;
    private final String[] names;
    /**
     * Must hold at least 114 entries because the count is fixed; index i belongs to surah i + 1.
     */
    private final boolean[] downloaded;
    /**
     * May be null or shorter than 114 while sizes are still arriving; entry i belongs to row i.
     */
    private final List<MibSize> sizes;

    private SurahClickListener listener;

    public SurahAdapter(Context context, String[] names, boolean[] downloaded, List<MibSize> audioFileSizes) {
        this.context = context;
        this.names = names;
        this.downloaded = downloaded;
        this.sizes = audioFileSizes;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(SurahViewHolder holder, int position) {
        String label = (position + 1) + ". " + names[position];
        boolean isDownloaded = downloaded[position];
        // The hidden button is GONE so the visible one takes its place; exactly one of download or
        // delete shows in each row.
        holder.binding.downloadButton.setVisibility(isDownloaded ? View.GONE : View.VISIBLE);
        holder.binding.deleteButton.setVisibility(isDownloaded ? View.VISIBLE : View.GONE);
        holder.binding.surahLabelText.setText(label);
        // A row whose size has not arrived (the list is shorter, or its entry was bad and holds
        // null) shows a spinner; every other row reads its own index.
        if (sizes != null && position < sizes.size() && sizes.get(position) != null) {
            holder.binding.messageText.setText("\u00b1 " + sizes.get(position).getMibSize());
            holder.binding.progressBar.setVisibility(View.GONE);
        } else {
            holder.binding.messageText.setText("");
            holder.binding.progressBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public SurahViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemReciterSurahBinding binding = ItemReciterSurahBinding.inflate(LayoutInflater.from(context), parent, false);
        return new SurahViewHolder(binding);
    }


    @Override
    public int getItemCount() {
        // Fixed at 114, the number of surahs, rather than names.length, so names and downloaded
        // must cover every position.
        return 114;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public void setListener(SurahClickListener listener) {
        this.listener = listener;
    }


    public class SurahViewHolder extends ItemViewHolder {
        public final ItemReciterSurahBinding binding;

        public SurahViewHolder(ItemReciterSurahBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.downloadButton.setOnClickListener(this::onDownloadClicked);
            binding.deleteButton.setOnClickListener(this::onDeleteClicked);
            // Row taps are taken on loadingLayout, not itemView, so only that area reports
            // onItemClick.
            binding.loadingLayout.setOnClickListener(this::onItemClicked);
        }

        /**
         * Also checks the listener, so a tap before setListener, or on a row without a position,
         * is ignored.
         */
        private boolean isValidPosition(int position) {
            return listener != null && position != RecyclerView.NO_POSITION;
        }

        private void onDownloadClicked(View view) {
            int position = getAdapterPosition();
            if (isValidPosition(position)) {
                listener.onDownloadClick(position);
            }
        }

        private void onDeleteClicked(View view) {
            int position = getAdapterPosition();
            if (isValidPosition(position)) {
                listener.onDeleteClick(position);
            }
        }

        private void onItemClicked(View view) {
            int position = getAdapterPosition();
            if (isValidPosition(position)) {
                listener.onItemClick(position);
            }
        }
    }

    public interface SurahClickListener {
        void onDownloadClick(int position);

        void onItemClick(int position);

        void onDeleteClick(int position);
    }
}
