/*
 * Lists the thematic topics of PrayerData in a RecyclerView, and every topic row shares one
 * DalverenAdapter, which onCreate builds once from the screen's colours and the saved script and
 * translation choices. A tap on a topic row passes the whole list view and the row's position to
 * that adapter's expandSubJudul. The adapter reports a chosen verse back through
 * onBookmarkSelected, which opens the reader at that surah and ayah.
 */
package com.pro.hafiz.alquran.indextematik;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pro.hafiz.alquran.BaseActivity;
import com.pro.hafiz.alquran.R;

import app.binding.ItemExpandableBinding;
import app.binding.RecyclerListBinding;
import app.dalveren.DalverenAdapter;
import app.listener.OnBookmarkSelectedListener;
import app.quran.PrayerData;
import app.quran.reader.IntentLauncher;

/**
 * The thematic index, opened from the main screen's menu: the topics of PrayerData; a topic
 * opens its subtopics, a subtopic its verse list (DalverenAdapter), and a verse opens the reader.
 */
public class IndexTematikActivity extends BaseActivity implements OnBookmarkSelectedListener {

    /**
     * Kept in a field so that the topic rows' click handlers can pass the list view to the shared
     * adapter.
     */
    private RecyclerListBinding binding;
    /**
     * Set in onCreate before the list gets its TopicAdapter, so every row's click handler finds it
     * when tapped.
     */
    private DalverenAdapter dalverenAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = RecyclerListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.title.setText(R.string.index_tematik_title);
        binding.button.setOnClickListener(v -> finish());

        // Colours: a closed row, an open row or the chosen reference, the other references.
        dalverenAdapter = new DalverenAdapter(this,
                new int[]{ContextCompat.getColor(this, R.color.text_color),
                        ContextCompat.getColor(this, R.color.colorAccent),
                        ContextCompat.getColor(this, R.color.dialogDownloadColor)},
                new String[]{prefs.getString("pM6I", "indopak"),
                        prefs.getString("sM3W", "indonesia_old")});
        // The adapter reports a chosen verse through this activity's onBookmarkSelected.
        dalverenAdapter.setCallback(this);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(new TopicAdapter());
    }

    @Override
    public void onBookmarkSelected(int surah, int ayah) {
        IntentLauncher.launchAlQuran(this, surah, ayah, true);
    }

    /** One row a topic; its position is the index into PrayerData.topics and subtopics. */
    private class TopicAdapter extends RecyclerView.Adapter<TopicAdapter.ViewHolder> {

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(ItemExpandableBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            holder.item.titleText.setText(PrayerData.topics[position]);
            // A recycled holder may still show another topic's open subtopics in its colour, so
            // the title colour is reset and the expandable area is emptied and collapsed before
            // reuse.
            holder.item.titleText.setTextColor(ContextCompat.getColor(IndexTematikActivity.this, R.color.text_color));
            holder.item.expandableLayout.removeAllViews();
            holder.item.expandableLayout.collapse();
            // The position is read at tap time, not at bind time, so a row that has moved since
            // binding still expands the topic it now shows.
            holder.item.contentLayout.setOnClickListener(v ->
                    dalverenAdapter.expandSubJudul(binding.recyclerView, holder.getAdapterPosition()));
        }

        @Override
        public int getItemCount() {
            // One row for each entry of PrayerData.topics; an empty array gives an empty list.
            return PrayerData.topics.length;
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            final ItemExpandableBinding item;

            ViewHolder(ItemExpandableBinding item) {
                super(item.getRoot());
                this.item = item;
            }
        }
    }
}
