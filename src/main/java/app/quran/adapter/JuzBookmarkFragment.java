/*
 * Lists juz bookmarks in an expandable list grouped by juz, and lets the user open or delete them.
 * It reloads from BookmarkDao when its view is created. It also reloads whenever a ReadingPosition
 * event with a specific title arrives while the fragment is started. A tap passes the child's page
 * and juz to the host's listener. A long press opens a bottom-sheet dialog that deletes a whole
 * juz group or one ayah, first from storage and then from the in-memory map behind the adapter.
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
import app.quran.AppUtils;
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

public class JuzBookmarkFragment extends Fragment {
    private FragmentExpandableListBinding binding;
    private EventBus bus;
    private OnBookmarkSelectedListener listener;
    /**
     * Each load replaces this map. The delete handlers edit it in place and then notify the
     * adapter.
     */
    private LinkedHashMap<String, List<VerseDetail>> bookmarks = new LinkedHashMap<>();
    private JuzBookmarkAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentExpandableListBinding.inflate(inflater, container, false);
        return binding.getRootView();
    }

    @Override
    public void onStart() {
        super.onStart();
        // bus is assigned in onViewCreated, which runs before onStart. Registering here and
        // unregistering in onStop limits events to the time the fragment is started.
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

        // The null check happens here and in onEvent, so loadJuzBookmarks assumes getContext() is non-null.
        if (getContext() != null) {
            loadJuzBookmarks(getContext());
        }
    }

    public void setListener(OnBookmarkSelectedListener listener) {
        this.listener = listener;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ReadingPosition event) {
        if (getContext() == null || event == null) {
            return;
        }

        if ("kS1O".equals(event.getTitle())) {
            loadJuzBookmarks(getContext());
        }
    }

    private boolean onJuzClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
        // adapter is non-null because this handler is installed only together with an adapter.
        VerseDetail child = (VerseDetail) adapter.getChild(groupPosition, childPosition);

        if (listener != null) {
            // Unlike the ayah bookmark screen, the listener receives page and juz here, not
            // chapter and verse.
            listener.onBookmarkSelected(child.getPage(), child.getJuz());
        }

        return true;
    }

    @SuppressLint("SetTextI18n")
    private void loadJuzBookmarks(Context ctx) {
        // Setup the map with Juz numbers as groups
        bookmarks = BookmarkDao.getJuzBookmarks(getContext());

        // An adapter from an earlier load is replaced even by an empty result, so the list follows
        // storage.
        if (!bookmarks.isEmpty() || adapter != null) {
            // A fresh adapter is built over the new map on every load that reaches here, so the
            // list never shows a map that has been replaced.
            adapter = new JuzBookmarkAdapter(getContext(), bookmarks);
            binding.expandableListView.setAdapter(adapter);

            binding.expandableListView.setOnChildClickListener(
                    (parent, v, groupPosition, childPosition, id) ->
                            onJuzClick(parent, v, groupPosition, childPosition, id)
            );

            // ctx is captured in the lambda, so later dialogs use the context passed to the load
            // that installed this listener.
            binding.expandableListView.setOnItemLongClickListener(
                    (adapterView, view, position, id) ->
                            onJuzLongClick(ctx, adapterView, view, position, id)
            );
        }
    }

    private boolean onJuzLongClick(Context ctx, AdapterView<?> adapterView, View view, int position, long id) {
        // Turns the flat row index into the row type plus group and child indexes. For example,
        // with Juz 1 collapsed and Juz 2 expanded, flat position 1 is group 1 and flat position 2
        // is its first child.
        long packedPosition = binding.expandableListView.getExpandableListPosition(position);
        int packedPositionType = ExpandableListView.getPackedPositionType(packedPosition);

        int groupPosition = ExpandableListView.getPackedPositionGroup(packedPosition);
        int childPosition = ExpandableListView.getPackedPositionChild(packedPosition);
        // The group branch checks for a null key. In the child branch, a key missing from
        // bookmarks leaves items null, and the confirm button then gets no handler.
        String group = adapter.getGroupKey(groupPosition);

        Dialog dialog = new Dialog(ctx, R.style.BottomSheetDialogTheme);
        FourSingleTextViewBinding dialogBinding = FourSingleTextViewBinding.inflate(getLayoutInflater());
        dialog.setContentView(dialogBinding.getRootView());
        dialog.show();

        dialogBinding.fourthText.setText("Hapus Penanda Juz");
        dialogBinding.firstText.setOnClickListener(v -> dismissDialog(dialog, v));

        if (packedPositionType == ExpandableListView.PACKED_POSITION_TYPE_GROUP) {
            if (group != null) {
                // Group keys are split at the first space: "Juz 12" gives ["Juz", "12"], and the
                // second part is parsed to 12 through AppUtils.parseIntOrDefault.
                int juz = AppUtils.parseIntOrDefault(group.split(" ")[1]);
                dialogBinding.secondText.setText("Hapus " + group + " dari daftar penanda?");

                dialogBinding.thirdText.setOnClickListener(
                        v ->
                                removeJuzBookmark(ctx, juz, group, dialog, v)
                );
            }
        } else if (packedPositionType == ExpandableListView.PACKED_POSITION_TYPE_CHILD) {
            VerseDetail verse = (VerseDetail) adapter.getChild(groupPosition, childPosition);
            List<VerseDetail> items = bookmarks.get(group);

            if (items != null) {
                // Chapters are one-based and the names array is zero-based, so chapter 114 reads
                // names[113].
                String surahName = SurahNames.names[verse.getChapter() - 1];
                String title = "Hapus QS. " + surahName + " ayat " + verse.getVerse() + " dari daftar penanda?";

                dialogBinding.secondText.setText(title);
                // items is the list object stored in the map, so removing from it also changes the
                // map's entry.
                dialogBinding.thirdText.setOnClickListener(
                        v ->
                                removeAyahFromJuz(ctx, verse, items, childPosition, group, dialog, v)
                );
            }
        }

        return true;
    }

    private void removeJuzBookmark(Context context, int juz, String group, Dialog dialog, View v) {
        // Storage is cleared for the parsed juz number. Then the group key is removed from the map
        // and the adapter is refreshed.
        BookmarkDao.deleteJuzBookmarks(context, juz);
        bookmarks.remove(group);
        adapter.notifyDataSetChanged();
        dialog.dismiss();
    }

    private void removeAyahFromJuz(Context context, VerseDetail verse, List<VerseDetail> items, int childPosition, String group, Dialog dialog, View v) {
        try {
            // The list is edited only after the storage delete returns, so a failure leaves the
            // list intact and is only logged.
            BookmarkDao.deleteAyatBookmark(context, verse.getChapter(), verse.getVerse(), 1);
            items.remove(childPosition);

            // A juz whose last ayah is removed also loses its group header.
            if (items.isEmpty()) {
                bookmarks.remove(group);
            }

            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            Log.e("RsC", "Err :" + e.getMessage());
        }

        // The dialog closes even when the delete failed.
        dialog.dismiss();
    }

    private static void dismissDialog(Dialog dialog, View v) {
        dialog.dismiss();
    }
}
