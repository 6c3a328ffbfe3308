/*
 * Hosts two wheel pickers and a list of surahs or juz, and reports taps on the list over the
 * EventBus. newInstance stores the first position in the arguments and onCreate reads it back, and
 * that value is used only by the list built first. onViewCreated fills both pickers, shows the
 * surah list scrolled to that position, and then attaches the picker listeners. Choosing in the
 * end picker rebuilds the list as surahs and choosing in the start picker rebuilds it as juz, each
 * scrolled to that picker's current item. Taps on rows post one reused ReadingPosition with a
 * title tag and a 1-based position.
 */
package app.quran.picker;

import app.binding.FragmentSurahPickerBinding;

import org.greenrobot.eventbus.EventBus;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.pro.hafiz.alquran.wheel.WheelPickerSurah;

import app.media.ReadingPosition;

import app.quran.SurahNames;

import listeners.PickerListener;

public class WheelPickerFragment extends androidx.fragment.app.Fragment implements PickerListener {

    private FragmentSurahPickerBinding binding;
    private EventBus eventBus;
    private ReadingPosition event;

    private int initialPosition;
    private LinearLayoutManager layoutManager;

    public static WheelPickerFragment newInstance(int position) {
        Bundle bundle = new Bundle();
        // The same key is read back in onCreate, so both places must change together.
        bundle.putInt("jP8W", position);

        WheelPickerFragment fragment = new WheelPickerFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = getArguments();

        if (bundle != null) {
            // A missing key or missing arguments both start the list at position 0.
            initialPosition = bundle.getInt("jP8W", 0);
        } else {
            initialPosition = 0;
        }
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container, Bundle savedInstanceState) {

        binding = FragmentSurahPickerBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final Context context = getContext();

        // With no context, no event or event bus is set up, and the picker callbacks would then
        // fail.
        if (context == null) return;

        event = new ReadingPosition();
        eventBus = EventBus.getDefault();

        // Each picker rebuilds the list from its own current item, not from the index given to the
        // callback.
        final WheelPickerSurah.OnItemSelectedListener surahListener =
                (picker, data, index) -> setupList(getContext(), SurahNames.names, binding.endSurahPicker.getCurrentItemPosition(), true);

        final WheelPickerSurah.OnItemSelectedListener juzListener =
                (picker, data, index) -> setupList(getContext(), SurahNames.juzStarts, binding.startSurahPicker.getCurrentItemPosition(), false);

        binding.endSurahPicker.setData(SurahNames.surahItems);
        binding.startSurahPicker.setData(SurahNames.juzItems);

        layoutManager = new LinearLayoutManager(context);

        binding.surahList.setLayoutManager(layoutManager);
        // The first list is always in surah mode, whichever picker the user reaches for first.
        setupList(context, SurahNames.names, initialPosition, true);

        binding.endSurahPicker.setOnItemSelectedListener(surahListener);
        binding.startSurahPicker.setOnItemSelectedListener(juzListener);
    }

    /**
     * Updates the list content based on the current selection mode.
     */
    private void setupList(Context context, String[] names, int defaultPosition, boolean isAyatMode) {
        SurahAdapter adapter = new SurahAdapter(context, names, isAyatMode);
        binding.surahList.setAdapter(adapter);
        adapter.setListener(this);
        // An offset of 0 puts the chosen row at the top of the list.
        layoutManager.scrollToPositionWithOffset(defaultPosition, 0);
    }

    /**
     * Handles click events on individual list items.
     */
    @Override
    public void onPositionSelected(int position, boolean isAyatMode) {
        event.setTitle(isAyatMode ? "aJ7B" : "qM5V");
        // Positions count from 0 and surahs from 1, so tapping the first row sends 1.
        event.setSurah(position + 1);

        // The same event object is reused and posted on every tap.
        eventBus.post(event);
    }

    /**
     * Handles clicks on an item's close button.
     */
    @Override
    public void onPositionChanged(int position) {
        // A separate title lets handlers tell a close button press from a row tap, with the same
        // 1-based position.
        event.setTitle("cK7W");
        event.setSurah(position + 1);

        eventBus.post(event);
    }
}
