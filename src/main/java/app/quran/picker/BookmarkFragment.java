/*
 * Reads the bookmarks from BookmarkDao on a one-off background executor, fills each row's display
 * text and reference, then posts refreshTask to the main thread to attach a new BookmarkAdapter.
 * The isBookmarked flag of each VerseDetail marks the row as selected here, and selectedCount
 * tracks how many are set; each change goes out on the EventBus through one reused
 * ReadingPosition. Pausing or stopping sets needsReload, and the next resume reloads, rebuilding
 * the list only when the number of bookmarks has changed. showDeleteDialog leads to
 * deleteSelected, which removes the flagged rows from the list and from the DAO.
 */
package app.quran.picker;

import app.binding.FragmentBookmarkListBinding;
import app.binding.FourSingleTextViewBinding;

import org.greenrobot.eventbus.EventBus;

import listeners.BookmarkListener;

import app.data.VerseDetail;

import app.media.ReadingPosition;

import app.quran.AppUtils;

import app.quran.SurahNames;

import app.quran.reader.IntentLauncher;

import app.bookmark.BookmarkDao;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import com.pro.hafiz.alquran.R;

public class BookmarkFragment extends androidx.fragment.app.Fragment implements BookmarkListener {
    private EventBus eventBus;
    private ReadingPosition event;

    private FragmentBookmarkListBinding binding;
    private BookmarkAdapter adapter;
    private ArrayList<VerseDetail> items;

    private boolean needsReload;
    private boolean selectionMode;
    /**
     * Must equal the number of items whose flag is set; every path that changes a flag also
     * changes this count.
     */
    private int selectedCount = 0;

    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Builds a new adapter over whatever items holds at the moment, so the load path and the
     * reload path both end here on the main thread.
     */
    private final Runnable refreshTask = new Runnable() {
        @SuppressLint("NotifyDataSetChanged")
        @Override
        public void run() {
            adapter = new BookmarkAdapter(getContext(), items);
            binding.recyclerView.setAdapter(adapter);
            adapter.setListener(BookmarkFragment.this);
        }
    };

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {

        binding = FragmentBookmarkListBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops any refreshTask still queued so it does not reach the binding after the view is
        // gone.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onPause() {
        super.onPause();
        needsReload = true;
    }

    @Override
    public void onStop() {
        super.onStop();
        // A pager page that was never shown is never paused, so a stop marks the reload too.
        needsReload = true;
    }

    @Override
    public void onResume() {
        super.onResume();

        // The reload runs once per pause or stop, since the flag is cleared right after the task
        // is handed off.
        if ((getContext() != null) && needsReload) {
            reloadAsync();
            needsReload = false;
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final Context context = getContext();

        if (context == null) return;

        eventBus = EventBus.getDefault();
        event = new ReadingPosition();

        // Rows are loaded only once per view here; later changes come through reloadAsync on
        // resume.
        loadAsync();
    }

    @Override
    public void onItemClick(int position) {
        VerseDetail item = items.get(position);

        if (selectionMode) {
            item.setBookmarked(!item.isBookmarked());
            // For example, with two rows selected, tapping one of them clears its flag and the
            // count drops to 1; once the count reaches 0, updateSelectionState ends selection
            // mode.
            selectedCount = item.isBookmarked() ? selectedCount + 1 : selectedCount - 1;
            adapter.notifyItemChanged(position);

            updateSelectionState();
        } else {
            final Context context = getContext();

            if (context == null) return;

            // A positive index opens the reader at the item's page and juz with false; any other
            // item opens at its chapter and verse with true.
            if (item.getIndex() > 0) {
                IntentLauncher.launchAlQuran(context, item.getPage(), item.getJuz(), false);
            } else {
                IntentLauncher.launchAlQuran(context, item.getChapter(), item.getVerse(), true);
            }
        }
    }

    @Override
    public void onItemLongClick(int position) {
        VerseDetail item = items.get(position);

        // A long press only selects an unselected row and so starts selection mode; pressing a row
        // that is already selected does nothing.
        if (!item.isBookmarked()) {
            item.setBookmarked(true);
            adapter.notifyItemChanged(position);

            selectedCount++;
            updateSelectionState();
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    public void clearSelection() {
        // With nothing selected or no rows, nothing is cleared and selection mode is left as it
        // is.
        if (selectedCount > 0 && items != null && !items.isEmpty()) {
            for (VerseDetail item : items) {
                item.setBookmarked(false);
            }

            // Every row's flag may have changed, so the whole list is redrawn.
            adapter.notifyDataSetChanged();

            selectedCount = 0;
            selectionMode = false;
        }
    }

    @SuppressLint({"SetTextI18n", "NotifyDataSetChanged"})
    public void showDeleteDialog() {
        final Context context = getContext();

        if (context == null) return;

        final Dialog dialog = new Dialog(context, R.style.BottomSheetDialogTheme);
        final FourSingleTextViewBinding binding = FourSingleTextViewBinding.inflate(getLayoutInflater());

        dialog.setContentView(binding.getRootView());
        dialog.show();

        binding.fourthText.setText("Hapus Penanda");

        binding.firstText.setOnClickListener(v -> dismissDialog(dialog, v));

        // The count picks the wording: zero gives the message about one item, and any other count
        // gives the one about the selected items.
        if (selectedCount == 0) {
            binding.secondText.setText("Hapus item ini dari daftar penanda?");
        } else {
            binding.secondText.setText("Hapus item yang dipilih dari daftar penanda?");
        }

        // The third text confirms the delete and the first only closes the dialog.
        binding.thirdText.setOnClickListener(v -> deleteSelected(dialog, v));
    }

    /**
     * Loads the bookmarks on a background thread.
     */
    private void loadAsync() {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(() -> loadItems(executor));
    }

    private void loadItems(ExecutorService executor) {
        // This runs on the executor thread, so items is set off the main thread before refreshTask
        // is posted.
        items = BookmarkDao.getAyatBookmarks(getContext());

        try {
            // With no bookmarks the method returns before posting, so no adapter is attached; the
            // finally block still shuts the executor down.
            if (items.isEmpty()) return;

            for (int i = 0; i < items.size(); i++) {
                VerseDetail item = items.get(i);

                // The row's main text is stored in the arabicText field and built by
                // formatRelativeTime from the translation field.
                item.setArabicText(AppUtils.formatRelativeTime(item.getTranslation()));
                // Chapters count from 1 and names from 0: chapter 2, verse 255 gives "2." +
                // names[1] + " : 255".
                item.setReference(item.getChapter() + "." + SurahNames.names[item.getChapter() - 1] + " : " + item.getVerse());
            }

            handler.post(refreshTask);
        } catch (Exception e) {
            Log.i("Loading Adapter", "Error: ", e);
        } finally {
            // Shutting down in finally ends the single-thread executor on every path, early return
            // and exception included.
            executor.shutdown();
        }
    }

    /**
     * Reloads the bookmarks on a background thread when their count has changed.
     */
    private void reloadAsync() {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(() -> reloadItems(executor));
    }

    private void reloadItems(ExecutorService executor) {
        ArrayList<VerseDetail> items = BookmarkDao.getAyatBookmarks(getContext());

        try {
            // Only a change in count leads to a rebuild; an equal count keeps the list on screen
            // even if its entries differ.
            if (this.items.size() == items.size()) return;

            for (int i = 0; i < items.size(); i++) {
                VerseDetail item = items.get(i);

                item.setArabicText(AppUtils.formatRelativeTime(item.getTranslation()));
                item.setReference(item.getChapter() + "." + SurahNames.names[item.getChapter() - 1] + " : " + item.getVerse());
            }

            // The old list is cleared and swapped on the main thread, right before refreshTask
            // attaches the new one, so the list on screen and its clicks keep the old rows until
            // then.
            handler.post(() -> {
                this.items.clear();
                this.items = items;
                refreshTask.run();
            });
        } catch (Exception e) {
            Log.i("Loading Adapter", "Error: ", e);
        } finally {
            executor.shutdown();
        }
    }

    private static void dismissDialog(Dialog dialog, View view) {
        dialog.dismiss();
    }

    private void deleteSelected(Dialog dialog, View view) {
        dialog.dismiss();

        // Going from the end keeps the indices still to be visited valid: removing row 3 of 5
        // leaves rows 0 to 2 where they were.
        for (int i = items.size() - 1; i >= 0; i--) {
            VerseDetail item = items.get(i);

            if (item.isBookmarked()) {
                items.remove(i);
                // The DAO entry is matched by chapter, verse and index, so all three must stay as
                // they were loaded.
                BookmarkDao.deleteAyatBookmark(getContext(), item.getChapter(), item.getVerse(), item.getIndex());
            }
        }

        adapter.notifyDataSetChanged();

        selectedCount = 0;
        // With the count at zero this ends selection mode and sends a count of 0.
        updateSelectionState();
    }

    private void updateSelectionState() {
        // Selection mode stays on exactly while at least one row is selected.
        selectionMode = selectedCount > 0;

        event.setTitle("lF7G");
        // The count is carried in the event's juz field and posted under a fixed title, so
        // whatever handles this event reads the count from that field.
        event.setJuz(selectedCount);
        eventBus.post(event);
    }
}
