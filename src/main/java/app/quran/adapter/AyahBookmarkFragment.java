/*
 * Shows ayah bookmarks in an expandable list grouped by surah, and lets the user open or delete
 * them. The list is filled from BookmarkDao when the view is created. It is filled again whenever
 * a ReadingPosition event with a specific title arrives on the main thread while the fragment is
 * started. A tap on a child passes its chapter and verse to the listener set by the host. A long
 * press opens a bottom-sheet dialog that deletes either a whole surah group or one ayah, first
 * from storage and then from the in-memory map the adapter is built from.
 */
package app.quran.adapter;

import app.binding.FragmentExpandableListBinding;
import app.binding.FourSingleTextViewBinding;
import app.bookmark.BookmarkDao;
import app.listener.OnBookmarkSelectedListener;
import app.data.VerseDetail;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import app.media.ReadingPosition;
import app.quran.SurahNames;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ExpandableListView;

import androidx.fragment.app.Fragment;

import com.pro.hafiz.alquran.R;

import java.util.LinkedHashMap;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class AyahBookmarkFragment extends Fragment {
    private FragmentExpandableListBinding binding;
    private EventBus bus;
    /**
     * Optional; when it is null, a tap on a bookmark is still consumed but has no effect.
     */
    private OnBookmarkSelectedListener listener;
    /**
     * Each load replaces this map as a whole. The delete handlers edit it in place and then notify
     * the adapter, so the list changes without a reload.
     */
    private LinkedHashMap<String, List<VerseDetail>> bookmarks = new LinkedHashMap<>();
    private VerseExpandableAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentExpandableListBinding.inflate(inflater, container, false);
        return binding.getRootView();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Relies on bus having been assigned in onViewCreated. onStop() unregisters before calling
        // super.
        bus.register(this);
    }

    @Override
    public void onStop() {
        bus.unregister(this);
        super.onStop();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bus = EventBus.getDefault();
        loadBookmarks();
    }

    public void setListener(OnBookmarkSelectedListener listener) {
        this.listener = listener;
    }

    private void loadBookmarks() {
        if (getContext() != null) {
            // Setup the map with surah numbers as groups
            bookmarks = BookmarkDao.getAyatBookmarksBySurah(getContext());

            // With no bookmarks, no adapter or listeners are set, unless an earlier load set them:
            // then the empty result replaces that adapter too, so the list follows storage.
            if (!bookmarks.isEmpty() || adapter != null) {
                adapter = new VerseExpandableAdapter(getContext(), bookmarks);
                binding.expandableListView.setAdapter(adapter);

                // The handler reads the adapter field at click time, so after a reload it always
                // uses the newest adapter.
                binding.expandableListView.setOnChildClickListener(
                        (parent, v, groupPosition, childPosition, id) ->
                                onAyahClick(parent, v, groupPosition, childPosition, id)
                );

                // The flat row position passed here is converted into a group and child in
                // showDeleteDialog.
                binding.expandableListView.setOnItemLongClickListener(
                        (adapterView, view, position, id) -> onAyahLongClick(adapterView, view, position, id)
                );
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ReadingPosition event) {
        // A fragment no longer attached to a context, or a null event, is ignored.
        if (getContext() == null || event == null) {
            return;
        }

        // Only events with this exact title trigger a reload; every other ReadingPosition event is
        // ignored.
        if ("kS1O".equals(event.getTitle())) {
            loadBookmarks();
        }
    }

    private boolean onAyahClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
        // adapter is non-null here because loadBookmarks installs this click handler only together
        // with an adapter.
        VerseDetail child = (VerseDetail) adapter.getChild(groupPosition, childPosition);

        if (listener != null) {
            listener.onBookmarkSelected(child.getChapter(), child.getVerse());
        }

        return true;
    }

    private boolean onAyahLongClick(AdapterView<?> adapterView, View view, int position, long id) {
        if (getContext() != null) {
            showDeleteDialog(getContext(), position);
        }
        // Returning true consumes the long press, so it is not also handled as a click.
        return true;
    }

    @SuppressLint("SetTextI18n")
    private void showDeleteDialog(Context ctx, int position) {
        // Converts the flat row index into a packed value that holds the row type and its group
        // and child indexes. For example, with group 0 expanded to three ayat, flat position 2 is
        // child 1 of group 0, and position 4 is group 1. For a group row the child index comes
        // back as -1.
        long packedPosition = binding.expandableListView.getExpandableListPosition(position);
        int packedPositionType = ExpandableListView.getPackedPositionType(packedPosition);

        int groupPosition = ExpandableListView.getPackedPositionGroup(packedPosition);
        int childPosition = ExpandableListView.getPackedPositionChild(packedPosition);
        // Both branches use the group key. The group branch splits it for display and storage, and
        // the child branch uses it as the map key when deleting.
        String group = adapter.getGroupKey(groupPosition);

        Dialog dialog = new Dialog(ctx, R.style.BottomSheetDialogTheme);
        FourSingleTextViewBinding dialogBinding = FourSingleTextViewBinding.inflate(getLayoutInflater());
        dialog.setContentView(dialogBinding.getRootView());
        dialog.show();

        dialogBinding.fourthText.setText("Hapus Penanda Ayat");
        // The first text view only closes the dialog. The third confirms, running the deletion
        // that the branch below sets up.
        dialogBinding.firstText.setOnClickListener(v -> dismissDialog(dialog, v));

        if (packedPositionType == ExpandableListView.PACKED_POSITION_TYPE_GROUP) {
            // The key is split at dots. For a key such as "2. Al-Baqarah", element 1 trimmed is
            // shown in the prompt and element 0, "2", is passed to storage as the surah.
            String[] splitTitle = group.split("\\.");

            dialogBinding.secondText.setText("Hapus QS. " + splitTitle[1].trim() + " dari daftar penanda?");
            dialogBinding.thirdText.setOnClickListener(
                    v ->
                            removeGroupBookmark(ctx, splitTitle, group, dialog, v)
            );
        } else if (packedPositionType == ExpandableListView.PACKED_POSITION_TYPE_CHILD) {
            VerseDetail verse = (VerseDetail) adapter.getChild(groupPosition, childPosition);

            // getChapter() is one-based and SurahNames.names is zero-based, so chapter 1 reads
            // names[0].
            String title = "Hapus QS. " + SurahNames.names[verse.getChapter() - 1] + " ayat " + verse.getVerse() + " dari daftar penanda?";
            dialogBinding.secondText.setText(title);

            // childPosition is captured when the dialog opens, so the ayah removed from the list
            // is the one at that index at that moment.
            dialogBinding.thirdText.setOnClickListener(
                    v ->
                            removeAyahBookmark(group, verse, childPosition, dialog, v)
            );
        }
    }

    private static void dismissDialog(Dialog dialog, View v) {
        dialog.dismiss();
    }

    private void removeGroupBookmark(Context context, String[] splitTitle, String group, Dialog dialog, View v) {
        // Storage is cleared first and the map entry second. The adapter is then notified so the
        // group disappears at once, without reading BookmarkDao again.
        BookmarkDao.deleteAyatBookmarksBySurah(context, splitTitle[0]);
        bookmarks.remove(group);
        adapter.notifyDataSetChanged();
        dialog.dismiss();
    }

    private void removeAyahBookmark(String group, VerseDetail verse, int childPosition, Dialog dialog, View v) {
        List<VerseDetail> items = bookmarks.get(group);

        if (items != null) {
            try {
                // This screen passes 0 as the last argument, where JuzBookmarkFragment passes 1 in
                // the same call.
                BookmarkDao.deleteAyatBookmark(getContext(), verse.getChapter(), verse.getVerse(), 0);
                // The list entry is removed only after the storage delete returns. If the delete
                // throws, the list stays unchanged and the error is only logged.
                items.remove(childPosition);

                // A surah group left with no ayat is dropped, so no header remains without
                // children.
                if (items.isEmpty()) {
                    bookmarks.remove(group);
                }

                adapter.notifyDataSetChanged();
            } catch (Exception e) {
                Log.e("RsC", "Err :" + e.getMessage());
            }
        }

        // The dialog closes whether the delete succeeded, failed, or found no group.
        dialog.dismiss();
    }
}
