package com.pro.hafiz.alquran.wheel;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.List;

/**
 * Wheel that shows one text per data item (its toString) and reports the item picked. A drag or
 * fling is reported once, when the wheel comes to rest; a tap on the item above or below is
 * reported at once.
 */
public class WheelPickerSurah extends NumberPicker {

    public interface OnItemSelectedListener {
        void onItemSelected(WheelPickerSurah picker, Object data, int position);
    }

    private final List<Object> data = new ArrayList<>();
    private OnItemSelectedListener listener;
    private int scrollState = OnScrollListener.SCROLL_STATE_IDLE;
    private int reportedPosition;

    public WheelPickerSurah(Context context) {
        this(context, null);
    }

    public WheelPickerSurah(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The items are picked by turning the wheel, not typed.
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        setWrapSelectorWheel(false);
        // Changes during a drag or fling are skipped here; the report at rest comes from the
        // scroll listener.
        setOnValueChangedListener((picker, oldVal, newVal) -> {
            if (scrollState == OnScrollListener.SCROLL_STATE_IDLE) {
                report(newVal);
            }
        });
        setOnScrollListener((view, state) -> {
            scrollState = state;
            // A rest on the item already reported is not reported again, e.g. after a tap or a
            // fling that came back.
            if (state == OnScrollListener.SCROLL_STATE_IDLE && getValue() != reportedPosition) {
                report(getValue());
            }
        });
    }

    /** Replaces the items and shows the first one; the listener is not called. */
    public void setData(List<?> items) {
        data.clear();
        if (items != null) {
            data.addAll(items);
        }
        String[] labels = new String[data.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = String.valueOf(data.get(i));
        }
        // Clears the old labels first, so none is looked up with the new range.
        setDisplayedValues(null);
        setMinValue(0);
        // An empty list still gives one blank slot, 0..0; report skips it.
        setMaxValue(Math.max(0, labels.length - 1));
        setDisplayedValues(labels.length == 0 ? null : labels);
        setValue(0);
        // Changing the range can switch wrapping back on.
        setWrapSelectorWheel(false);
        // setValue does not call the change listener, so position 0 counts as already reported.
        reportedPosition = 0;
    }

    public int getCurrentItemPosition() {
        return getValue();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    private void report(int position) {
        reportedPosition = position;
        if (listener != null && position < data.size()) {
            listener.onItemSelected(this, data.get(position), position);
        }
    }
}
