/*
 * Shows the picker as a full-screen dialog over a two-page pager: page 0 holds a PageFragment made
 * with argument 1, and page 1 holds a JuzListFragment. Both pages report a chosen surah and ayah
 * to onSelected, which forwards them to the listener set through setOnSelectListener. With no
 * listener set, the choice is dropped. The close button only dismisses.
 */
package dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.pro.hafiz.alquran.R;

import app.binding.ActivityTabsBinding;
import app.listener.OnBookmarkSelectedListener;
import app.quran.adapter.JuzListFragment;
import app.quran.adapter.PageFragment;

/**
 * Go-to-ayah picker: a "Surah" tab (each surah opens a grid of its verse numbers, 1 to its verse
 * count) and a "Juz" tab (the parts of each juz). The chosen surah and ayah go to the listener; the
 * caller dismisses the dialog. The main screen and the tafsir screen show it with the tag "fiS4".
 */
public class PickerDialogFragment extends DialogFragment {
    private ActivityTabsBinding binding;
    /**
     * Set only through setOnSelectListener and held in a plain field, so a fragment the system
     * recreates starts with it null.
     */
    private OnBookmarkSelectedListener listener;

    public void setOnSelectListener(OnBookmarkSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate, before the dialog is built, so the no-title style and the theme apply
        // to it.
        setStyle(STYLE_NO_TITLE, R.style.DialogTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ActivityTabsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.title.setText(R.string.picker_title);
        binding.button.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        binding.button.setOnClickListener(v -> dismiss());
        // Uses the child fragment manager because the pages live inside this dialog; with this
        // behavior, only the visible page is resumed.
        binding.pager.setAdapter(new FragmentStatePagerAdapter(getChildFragmentManager(),
                FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public int getCount() {
                return 2;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return getString(position == 0 ? R.string.picker_tab_surah : R.string.picker_tab_juz);
            }

            @Override
            public Fragment getItem(int position) {
                if (position == 0) {
                    PageFragment surahs = PageFragment.newInstance(1);
                    // Each page calls back through a method reference to onSelected, so the
                    // listener is looked up at the moment of the choice.
                    surahs.setListener(PickerDialogFragment.this::onSelected);
                    return surahs;
                }
                JuzListFragment juz = new JuzListFragment();
                juz.setListener(PickerDialogFragment.this::onSelected);
                return juz;
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window is sized in onStart, once the dialog exists; both the dialog and its window
        // are checked because either may be absent.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    private void onSelected(int surah, int ayah) {
        if (listener != null) {
            listener.onBookmarkSelected(surah, ayah);
        }
    }
}
