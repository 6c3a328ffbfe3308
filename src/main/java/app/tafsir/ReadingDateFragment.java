/*
 * Shows reading progress grouped by surah in an expandable list and lets the user open or clear
 * entries. onViewCreated loads the grouped map from BookmarkDao, hands that same map to a
 * DateListAdapter and wires tap and long-press handlers. A child tap passes the item's surah and
 * ayat to the listener given through setListener; a long press opens a bottom dialog whose third
 * text clears the stored progress for a whole group or a single ayat. Clearing blanks the affected
 * notes in the shared map and calls notifyDataSetChanged, so items stay listed and only their text
 * empties.
 */
package app.tafsir;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ExpandableListView;

import androidx.fragment.app.Fragment;

import java.util.LinkedHashMap;
import java.util.List;

import app.binding.FragmentExpandableListBinding;
import app.binding.FourSingleTextViewBinding;
import app.bookmark.BookmarkDao;
import app.quran.SurahNames;
import app.listener.OnBookmarkSelectedListener;

import com.pro.hafiz.alquran.R;

public class ReadingDateFragment extends Fragment {
    /**
     * Replaced in onViewCreated by the loaded map; the adapter and the delete handlers must see
     * this same instance for in-place edits to show.
     */
    private LinkedHashMap<String, List<BookmarkItem>> groups = new LinkedHashMap<>();
    private DateListAdapter adapter;

    private FragmentExpandableListBinding binding;
    private OnBookmarkSelectedListener listener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentExpandableListBinding.inflate(inflater, container, false);
        return binding.getRootView();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without a context nothing is loaded and the adapter stays null.
        if (getContext() != null) {
            groups = BookmarkDao.getProgressBySurah(getContext());
            adapter = new DateListAdapter(getContext(), groups);
            binding.expandableListView.setAdapter(adapter);
            binding.expandableListView.setOnChildClickListener(this::onChildClicked);
            binding.expandableListView.setOnItemLongClickListener(this::onItemLongClicked);
        }
    }

    /**
     * May be set before or after the view exists; taps are silently ignored while it is null.
     */
    public void setListener(OnBookmarkSelectedListener listener) {
        this.listener = listener;
    }

    private boolean onChildClicked(ExpandableListView parent, View v, int group, int child, long id) {
        BookmarkItem item = (BookmarkItem) adapter.getChild(group, child);
        if (listener != null) listener.onBookmarkSelected(item.getSurah(), item.getAyah());
        // Returning true marks the child click as handled.
        return true;
    }

    private boolean onItemLongClicked(AdapterView parent, View v, int position, long id) {
        // The long-press position is a flat row index, so it is converted to a packed value
        // holding the row type, group and child.
        long packedValue = binding.expandableListView.getExpandableListPosition(position);
        int packedType = ExpandableListView.getPackedPositionType(packedValue);
        int packedGroup = ExpandableListView.getPackedPositionGroup(packedValue);
        int packedChild = ExpandableListView.getPackedPositionChild(packedValue);
        String group = adapter.getGroupName(packedGroup);
        // May be null when the group has no list; deleteGroup checks for that.
        List<BookmarkItem> children = groups.get(group);

        if (packedType == ExpandableListView.PACKED_POSITION_TYPE_GROUP) {
            // Expects group names of the form number, dot, text: a name like "7. Name" gives
            // chapter 7 and, after trimming, "Name" for the dialog text.
            String[] parts = group.split("\\.");
            int chapterNumber = Integer.parseInt(parts[0]);
            if (getContext() != null) {
                Dialog dialog = new Dialog(getContext(), R.style.BottomDialog);
                FourSingleTextViewBinding dialogBinding = FourSingleTextViewBinding.inflate(getLayoutInflater());
                dialog.setContentView(dialogBinding.getRootView());
                dialog.show();

                dialogBinding.fourthText.setText("Hapus Tanggal Baca");
                dialogBinding.secondText.setText(getContext().getResources().getString(R.string.btn_delete_reading_date, parts[1].trim()));
                // The first text only closes the dialog; the third confirms the deletion.
                dialogBinding.firstText.setOnClickListener(view -> dismissDialog(dialog, view));
                dialogBinding.thirdText.setOnClickListener(view -> {
                    deleteGroup(dialog, children, chapterNumber, view);
                });
            }
        }
        else if (packedType == ExpandableListView.PACKED_POSITION_TYPE_CHILD) {
            // Looked up through the adapter so the same item object is later edited in place.
            BookmarkItem child = (BookmarkItem) adapter.getChild(packedGroup, packedChild);
            // Items whose note is null get no dialog; a note already cleared to "" is not null, so
            // its dialog still opens.
            if (getContext() != null && child.getNote() != null) {
                Dialog dialog = new Dialog(getContext(), R.style.BottomDialog);
                FourSingleTextViewBinding dialogBinding = FourSingleTextViewBinding.inflate(getLayoutInflater());
                dialog.setContentView(dialogBinding.getRootView());
                dialog.show();

                dialogBinding.fourthText.setText("Hapus Tanggal Baca");
                // The surah number is 1-based, so surah 1 maps to names[0].
                dialogBinding.secondText.setText(getContext().getResources().getString(R.string.btn_delete_bookmark, SurahNames.names[child.getSurah() - 1], child.getAyah()));
                dialogBinding.firstText.setOnClickListener(view -> dismissDialogOnly(dialog, view));
                dialogBinding.thirdText.setOnClickListener(view -> {
                    deleteChild(dialog, child, view);
                });
            }
        }
        // Long presses are always consumed, even when no dialog was shown.
        return true;
    }

    private static void dismissDialog(Dialog dialog, View v) {
        dialog.dismiss();
    }

    /**
     * Dismisses first so the dialog closes even when nothing can be deleted.
     */
    private void deleteGroup(Dialog dialog, List<BookmarkItem> children, int chapterNumber, View v) {
        dialog.dismiss();
        if (getContext() != null && children != null) {
            // Clears stored progress for the surah, then blanks each note in memory so the list
            // matches without reloading.
            BookmarkDao.clearProgressForSurah(getContext(), chapterNumber);
            int totalChildren = children.size();
            for (int i = 0; i < totalChildren; i++) {
                children.get(i).setNote("");
            }
            adapter.notifyDataSetChanged();
        }
    }

    private static void dismissDialogOnly(Dialog dialog, View v) {
        dialog.dismiss();
    }

    /**
     * Clears the stored progress for one surah and ayat pair, then blanks that item's note and
     * redraws.
     */
    private void deleteChild(Dialog dialog, BookmarkItem child, View v) {
        dialog.dismiss();
        if (getContext() != null) {
            BookmarkDao.clearProgressForAyat(getContext(), child.getSurah(), child.getAyah());
            child.setNote("");
            adapter.notifyDataSetChanged();
        }
    }
}
