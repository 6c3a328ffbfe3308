/*
 * Shows a RecyclerView of surahs, scrolled to a chosen page. Instances are built through
 * newInstance, which stores the page number in the argument bundle for onCreate to read. Verse
 * taps go to the host's listener. Toggling a surah scrolls that row to the top.
 */
package app.quran.adapter;

import app.binding.TranslationsViewBinding;
import app.listener.OnBookmarkSelectedListener;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

public class PageFragment extends Fragment {
    /**
     * Bundle key for the page number; newInstance and onCreate must use the same key.
     */
    private static final String ARG_PAGE_NUMBER = "jP8W";
    private TranslationsViewBinding binding;
    private OnBookmarkSelectedListener listener;

    /**
     * One-based. It is read once in onCreate and defaults to 1 when the arguments or the key are
     * missing.
     */
    private int pageNumber;

    public static PageFragment newInstance(int pageNumber) {
        Bundle args = new Bundle();
        args.putInt(ARG_PAGE_NUMBER, pageNumber);

        PageFragment fragment = new PageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The argument bundle is kept when the fragment is recreated, so the page survives where a
        // constructor parameter would not.
        pageNumber = getArguments() != null ? getArguments().getInt(ARG_PAGE_NUMBER, 1) : 1;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = TranslationsViewBinding.inflate(inflater, container, false);
        return binding.getRootView();
    }

    public void setListener(OnBookmarkSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getContext() != null) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            SurahListAdapter adapter = new SurahListAdapter(getContext());

            binding.recyclerView.setLayoutManager(layoutManager);
            binding.recyclerView.setAdapter(adapter);
            // Pages are one-based and adapter positions zero-based, so page 1 scrolls to position
            // 0 with no offset.
            layoutManager.scrollToPositionWithOffset(pageNumber - 1, 0);
            // The anonymous listener reads the listener field at tap time, so a listener set after
            // this still receives verse taps.
            adapter.setListener(new SurahListAdapter.SurahListener() {
                @Override
                public void onVerseSelected(int surahId, int verseId) {
                    // With no host listener, verse taps are dropped.
                    if (listener != null) {
                        listener.onBookmarkSelected(surahId, verseId);
                    }
                }

                @Override
                public void onSurahToggled(int position) {
                    layoutManager.scrollToPositionWithOffset(position, 0);
                }

            });
        }
    }
}
