/*
 * A two-level list screen on one RecyclerView: first the hadith book titles, then the hadith of a
 * chosen book. A tap on a hadith opens HadisActivity. The bookId field records which level is
 * showing, and both the row click handler and the back handling branch on it. One adapter holds
 * plain title and subtitle pairs, while hadithItems keeps the loaded HadithItem objects in the
 * same order, so a clicked position maps back to its hadith.
 */
package com.pro.hafiz.alquran.hadispilihan;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pro.hafiz.alquran.R;
import com.pro.hafiz.alquran.hadis.HadisActivity;

import java.util.ArrayList;
import java.util.List;

import app.binding.RecyclerListBinding;
import app.binding.ItemTwoTextRowBinding;
import app.bookmark.QuranQueries;
import app.hadith.HadithItem;
import app.quran.QuranStrings;

/**
 * Selected hadith (menu "hds1"): the books of QuranStrings.hadithBooks (kitab_id = position + 1),
 * then the chosen book's hadith (QuranQueries.getHadithList); a hadith opens in HadisActivity.
 */
public class HadisPilihanActivity extends AppCompatActivity {

    private RecyclerListBinding binding;
    private final RowAdapter adapter = new RowAdapter();
    /**
     * While a hadith list shows, this runs parallel to the adapter rows: position i here is row i
     * there.
     */
    private final List<HadithItem> hadithItems = new ArrayList<>();
    /** 0 while the book list shows, else the kitab_id whose hadith list shows. */
    private int bookId = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = RecyclerListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);

        OnBackPressedCallback backCallback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // Back from a hadith list returns to the books; back from the books closes the
                // screen.
                if (bookId != 0) {
                    showBooks();
                } else {
                    finish();
                }
            }
        };
        getOnBackPressedDispatcher().addCallback(this, backCallback);
        binding.button.setContentDescription(getString(R.string.back));
        // The on-screen button runs the same handler, so it behaves like system back.
        binding.button.setOnClickListener(v -> backCallback.handleOnBackPressed());

        showBooks();
    }

    private void showBooks() {
        bookId = 0;
        binding.title.setText(R.string.hadis_pilihan);
        List<String[]> rows = new ArrayList<>();
        for (String book : QuranStrings.hadithBooks) {
            // An empty subtitle makes the adapter hide the second line on book rows.
            rows.add(new String[]{book, ""});
        }
        adapter.setRows(rows);
    }

    private void showHadithList(int book) {
        ArrayList<HadithItem> items = QuranQueries.getHadithList(this, book);
        // When the book has no hadith, the screen stays on the book list and bookId keeps 0.
        if (items.isEmpty()) {
            Toast.makeText(this, R.string.hadis_kosong, Toast.LENGTH_SHORT).show();
            return;
        }
        bookId = book;
        hadithItems.clear();
        hadithItems.addAll(items);
        // kitab_id is the book's position plus one, so book 1 takes the title at index 0.
        binding.title.setText(QuranStrings.hadithBooks[book - 1]);
        List<String[]> rows = new ArrayList<>();
        for (HadithItem item : items) {
            rows.add(new String[]{item.getTitle(), getString(R.string.hadis_nomor, item.getNumber())});
        }
        adapter.setRows(rows);
        // The new list starts at the top instead of keeping the book list's scroll position.
        binding.recyclerView.scrollToPosition(0);
    }

    private void onRowClick(int position) {
        if (bookId == 0) {
            // At the book level the row position becomes a kitab_id, so position 0 opens book 1.
            showHadithList(position + 1);
        } else {
            HadithItem item = hadithItems.get(position);
            Bundle extras = new Bundle();
            // HadisActivity treats the presence of "kitab" as a request for this page of this
            // book, not for an ayah's related hadith.
            extras.putInt("kitab", item.getBookId());
            extras.putInt("jP8W", item.getPageId());
            Intent intent = new Intent(this, HadisActivity.class);
            intent.putExtras(extras);
            startActivity(intent);
        }
    }

    private class RowAdapter extends RecyclerView.Adapter<RowAdapter.Holder> {
        private List<String[]> rows = new ArrayList<>();

        @SuppressWarnings("NotifyDataSetChanged")
        void setRows(List<String[]> rows) {
            this.rows = rows;
            // Every row may change between the two levels, so the whole list is redrawn.
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(ItemTwoTextRowBinding.inflate(getLayoutInflater(), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            String[] row = rows.get(position);
            holder.row.titleText.setText(row[0]);
            holder.row.subtitleText.setText(row[1]);
            holder.row.subtitleText.setVisibility(row[1].isEmpty() ? View.GONE : View.VISIBLE);
        }

        @Override
        public int getItemCount() {
            return rows.size();
        }

        class Holder extends RecyclerView.ViewHolder {
            final ItemTwoTextRowBinding row;

            Holder(ItemTwoTextRowBinding row) {
                super(row.getRoot());
                this.row = row;
                row.getRoot().setOnClickListener(v -> {
                    // A tap that arrives while the row has no adapter position, as during a data
                    // change or after removal, is ignored.
                    int position = getBindingAdapterPosition();
                    if (position != RecyclerView.NO_POSITION) onRowClick(position);
                });
            }
        }
    }
}
