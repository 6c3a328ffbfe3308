/*
 * A seek bar that wraps setMax and setProgress. It adapts the platform change listener to a
 * one-method listener that receives only the new progress value.
 */
package com.pro.hafiz.alquran.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatSeekBar;

/**
 * Slider for a size setting: a range of 0 to the max progress, and a listener that hears every
 * new value.
 */
public class MySeekBar extends AppCompatSeekBar {

    public interface ProgressListener {
        void onProgressChanged(int progress);
    }

    public MySeekBar(Context context) {
        super(context);
    }

    public MySeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The slider's range then runs from its minimum up to this value.
     */
    public void setMaxProgress(int maxProgress) {
        setMax(maxProgress);
    }

    public void setCurrentProgress(int progress) {
        setProgress(progress);
    }

    public void setProgressListener(final ProgressListener listener) {
        // Null removes the current platform listener instead of wrapping a null one.
        if (listener == null) {
            setOnSeekBarChangeListener(null);
            return;
        }
        setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // fromUser is ignored, so changes made through setCurrentProgress reach the
                // listener just as drags do.
                listener.onProgressChanged(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }
}
