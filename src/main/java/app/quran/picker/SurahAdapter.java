/*
 * Lists either surahs or juz from the names array it is given, and showAyat picks which of the two
 * row layouts each bind fills. Each row has two click targets: the content area reports the
 * position together with the mode, and the close button reports only the position. Both reach the
 * PickerListener set through setListener, and are dropped while none is set.
 */
package app.quran.picker;

import app.binding.ItemPickerHeaderBinding;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.quran.SurahNames;

import listeners.PickerListener;

class SurahAdapter extends RecyclerView.Adapter<SurahAdapter.SurahViewHolder> {
    private final Context context;
    private PickerListener listener;
    /**
     * Its length sets the row count, and showAyat mode also looks up positions in SurahNames'
     * category and ayat count arrays, so those must be at least as long.
     */
    private final String[] names;

    private final boolean showAyat;

    SurahAdapter(Context context, String[] names, boolean showAyat) {
        this.context = context;
        this.showAyat = showAyat;
        this.names = names;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(SurahViewHolder holder, int position) {
        if (showAyat) {
            // Position 0 shows "1. " + names[0], with a title made of its category, found through
            // categoryIndexes, and its ayat count.
            holder.binding.subtitleText.setText((position + 1) + ". " + names[position]);
            holder.binding.titleText.setText(SurahNames.categories[SurahNames.categoryIndexes[position]] + " | " + SurahNames.ayatCounts[position] + " ayat");
            holder.binding.closeButton.setVisibility(View.VISIBLE);
        } else {
            // In juz mode position 0 shows "Juz 1", and the close button is GONE, so
            // onPositionChanged can only come from surah mode.
            holder.binding.subtitleText.setText("Juz " + (position + 1));
            holder.binding.titleText.setText("Mulai dari " + names[position]);
            holder.binding.closeButton.setVisibility(View.GONE);
        }
    }

    @Override
    public SurahViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemPickerHeaderBinding binding = ItemPickerHeaderBinding.inflate(LayoutInflater.from(context), parent, false);
        return new SurahViewHolder(binding);
    }

    public void setListener(PickerListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return names.length;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    class SurahViewHolder extends RecyclerView.ViewHolder {
        private final ItemPickerHeaderBinding binding;

        private SurahViewHolder(ItemPickerHeaderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            binding.contentLayout.setOnClickListener(this::onSelectClick);
            binding.closeButton.setOnClickListener(this::onPositionClick);
        }

        private void onSelectClick(View v) {
            int position = getAdapterPosition();

            if (listener != null && position != RecyclerView.NO_POSITION) {
                // The mode is passed along so the listener can tell a surah row from a juz row.
                listener.onPositionSelected(position, showAyat);
            }
        }

        private void onPositionClick(View v) {
            int position = getAdapterPosition();

            if (listener != null && position != RecyclerView.NO_POSITION) {
                listener.onPositionChanged(position);
            }
        }
    }
}
