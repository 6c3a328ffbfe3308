/*
 * Shows tafsir bookmarks as groups in an ExpandableListView and lets the user open or delete them.
 * The map is loaded from BookmarkDao when the view is created, and again whenever a
 * ReadingPosition with one specific title arrives on the main thread. Events are received only
 * between onStart and onStop. Tapping a child sends its surah and ayah to the listener. A long
 * press opens a bottom-sheet dialog that deletes a whole group or one bookmark, from the database
 * and from the map the list shows.
 */
package app.tafsir;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ExpandableListView;

import androidx.fragment.app.Fragment;

import app.binding.FragmentExpandableListBinding;
import app.binding.FourSingleTextViewBinding;
import app.bookmark.BookmarkDao;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import app.listener.OnBookmarkSelectedListener;
import app.media.ReadingPosition;
import app.quran.SurahNames;

import com.pro.hafiz.alquran.R;

import java.util.LinkedHashMap;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class TafsirBookmarksFragment extends Fragment {

    private LinkedHashMap<String, List<BookmarkItem>> bookmarksByGroup = new LinkedHashMap<>();
    private FragmentExpandableListBinding binding;

    /**
     * Set in onViewCreated, which the fragment lifecycle runs before onStart, so it is non-null
     * when onStart registers.
     */
    private EventBus eventBus;

    private BookmarkListAdapter adapter;

    /**
     * Null until setListener is called; until then child taps are consumed with no effect.
     */
    private OnBookmarkSelectedListener listener;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentExpandableListBinding.inflate(inflater, container, false);
        return binding.getRootView();
    }

    @Override
    public void onStart() {
        super.onStart();
        eventBus.register(this);
    }

    @Override
    public void onStop() {
        eventBus.unregister(this);
        super.onStop();
    }

    @Override
    public void onViewCreated(View view,
                              Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        eventBus = EventBus.getDefault();
        loadBookmarks();
    }

    public void setListener(OnBookmarkSelectedListener listener) {
        this.listener = listener;
    }

    private void loadBookmarks() {
        if (getActivity() == null) return;

        // The map is replaced on every load, so earlier edits to it give way to the database
        // state.
        bookmarksByGroup = BookmarkDao.getTafsirBookmarks(
                getActivity()
        );
        // An empty first result sets no adapter; once a list is shown, an empty result replaces it
        // too, so deleted bookmarks go and the menu deletes from the map on screen.
        if (bookmarksByGroup.isEmpty() && adapter == null) return;

        // A new adapter and both listeners are set on each load that gets past the check above.
        adapter = new BookmarkListAdapter(
                getActivity(),
                bookmarksByGroup
        );

        binding.expandableListView.setAdapter(adapter);

        binding.expandableListView.setOnChildClickListener(this::onChildClick);

        binding.expandableListView.setOnItemLongClickListener(this::onItemLongClick);
    }

    /**
     * Returns true so the tap is consumed whether or not a listener is set.
     */
    private boolean onChildClick(ExpandableListView parent,
                                 View v,
                                 int groupPosition,
                                 int childPosition,
                                 long id) {

        BookmarkItem bookmark =
                (BookmarkItem) adapter.getChild(groupPosition, childPosition);

        if (listener != null) {
            listener.onBookmarkSelected(
                    bookmark.getSurah(),
                    bookmark.getAyah()
            );
        }

        return true;
    }

    /**
     * position is the flat index in the visible list, which showBookmarkMenu converts to group and
     * child. Returning true stops a normal click after the long press.
     */
    private boolean onItemLongClick(AdapterView<?> parent,
                                    View view,
                                    int position,
                                    long id) {

        showBookmarkMenu(position);
        return true;
    }

    @SuppressLint("SetTextI18n")
    private void showBookmarkMenu(int flatPosition) {

        if (getActivity() == null) return;

        // A group row has a child index of -1 in the packed value; only the child branch reads it.
        long packedPosition =
                binding.expandableListView.getExpandableListPosition(flatPosition);

        int type =
                ExpandableListView.getPackedPositionType(packedPosition);

        int groupPosition =
                ExpandableListView.getPackedPositionGroup(packedPosition);

        int childPosition =
                ExpandableListView.getPackedPositionChild(packedPosition);

        String groupKey =
                adapter.getGroupName(groupPosition);

        Dialog dialog =
                new Dialog(getActivity(), R.style.BottomSheetDialogTheme);
        FourSingleTextViewBinding menu = FourSingleTextViewBinding.inflate(getLayoutInflater());
        dialog.setContentView(menu.getRootView());
        dialog.show();

        menu.fourthText.setText("Hapus Penanda Tafsir");
        // The first entry only closes the dialog; the third entry, set in the branches below,
        // performs the deletion.
        menu.firstText.setOnClickListener(v -> dialog.dismiss());

        // ✅ Hapus Group
        if (type == ExpandableListView.PACKED_POSITION_TYPE_GROUP) {
            // The group key is split on dots: the first part is passed as the surah to delete and
            // the second, trimmed, is shown. A key "2. Name" deletes by "2" and shows "Name".
            String[] parts = groupKey.split("\\.");
            menu.secondText.setText("Hapus QS. " + parts[1].trim() + " dari daftar penanda tafsir?"
            );

            menu.thirdText.setOnClickListener(v -> {
                BookmarkDao.deleteTafsirBookmarksBySurah(
                        getActivity(),
                        parts[0]
                );

                bookmarksByGroup.remove(groupKey);
                adapter.notifyDataSetChanged();
                dialog.dismiss();

            });

        }

        // ✅ Hapus Child
        else if (type == ExpandableListView.PACKED_POSITION_TYPE_CHILD) {
            BookmarkItem bookmark =
                    (BookmarkItem) adapter.getChild(groupPosition, childPosition);
            // The names array is zero-based, so surah 1 reads index 0.
            String namaSurah = SurahNames.names[bookmark.getSurah() - 1];
            menu.secondText.setText("Hapus QS. "+
                    namaSurah + " ayat " + bookmark.getAyah() + " dari daftar penanda tafsir?"
            );
            menu.thirdText.setOnClickListener(v -> {

                List<BookmarkItem> list =
                        bookmarksByGroup.get(groupKey);
                if (list != null) {
                    try {
                        // The database row is deleted first; if that throws, the map stays
                        // unchanged and the error is only logged. An emptied group is removed so
                        // no header without children remains. The dialog closes in every case.
                        BookmarkDao.deleteTafsirBookmark(getActivity(),
                                bookmark.getSurah(),
                                bookmark.getAyah()
                        );
                        list.remove(childPosition);
                        if (list.isEmpty()) {
                            bookmarksByGroup.remove(groupKey);
                        }
                        adapter.notifyDataSetChanged();
                    } catch (Exception e) {
                        Log.e("RsC", "Err :" + e.getMessage());
                    }
                }

                dialog.dismiss();

            });

        }
    }

    /**
     * Reloads only for the one title; other ReadingPosition events are ignored. MAIN mode runs it
     * on the UI thread because it rebuilds the adapter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ReadingPosition event) {
        if (getActivity() == null) return;
        if ("kS1O".equals(event.getTitle())) {
            loadBookmarks();
        }
    }
}
