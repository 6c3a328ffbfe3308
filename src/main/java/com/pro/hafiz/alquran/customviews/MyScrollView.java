package com.pro.hafiz.alquran.customviews;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

/**
 * Vertical scroll container of the dialogs and detail screens; nested scrolling lets it scroll
 * inside a bottom sheet.
 */
public class MyScrollView extends NestedScrollView {

    public MyScrollView(Context context) {
        super(context);
    }

    /**
     * Layout inflation calls this constructor; scrolling is NestedScrollView's, unchanged.
     */
    public MyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
