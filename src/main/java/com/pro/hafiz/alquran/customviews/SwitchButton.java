package com.pro.hafiz.alquran.customviews;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.appcompat.widget.SwitchCompat;

/**
 * On/off switch whose track takes the checked colour when on and the background colour when off.
 * Like any compound button, its listener hears every change of the checked state, setChecked
 * included.
 */
public class SwitchButton extends SwitchCompat {

    public interface OnCheckedChangeListener {
        void onCheckedChanged(SwitchButton view, boolean isChecked);
    }

    private Integer checkedColor;
    private Integer backgroundColor;

    public SwitchButton(Context context) {
        super(context);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCheckedColor(int color) {
        checkedColor = color;
        updateColors();
    }

    /** Track colour while unchecked (a colour value, not a resource id). */
    public void setBackground(int color) {
        // Takes an int, so it overloads rather than overrides View.setBackground(Drawable).
        backgroundColor = color;
        updateColors();
    }

    public void setOnCheckedChangeListener(final OnCheckedChangeListener listener) {
        if (listener == null) {
            // Null clears the listener rather than wrapping it.
            super.setOnCheckedChangeListener(null);
        } else {
            // Wrapped so the listener receives this SwitchButton, not the plain compound button.
            super.setOnCheckedChangeListener((button, isChecked) -> listener.onCheckedChanged(this, isChecked));
        }
    }

    /** A colour not set yet keeps the track's current one for that state. */
    private void updateColors() {
        int[] checkedState = {android.R.attr.state_checked};
        ColorStateList current = getTrackTintList();
        // Example: after only setCheckedColor, the checked state gets that colour and the
        // unchecked state keeps the track's default colour, or grey with no tint.
        int on = checkedColor != null ? checkedColor
                : current != null ? current.getColorForState(checkedState, Color.GRAY) : Color.GRAY;
        int off = backgroundColor != null ? backgroundColor
                : current != null ? current.getDefaultColor() : Color.GRAY;
        // State sets match in order: the checked set is tried first, and the empty set catches
        // every other state.
        setTrackTintList(new ColorStateList(new int[][] {checkedState, new int[0]}, new int[] {on, off}));
    }
}
