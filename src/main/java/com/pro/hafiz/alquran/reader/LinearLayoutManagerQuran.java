/*
 * Vertical, non-reversed LinearLayoutManager whose smooth scrolls snap the target item to the top
 * at a tunable speed. smoothScrollToPosition builds a new LinearSmoothScroller on each call, and
 * that scroller reads scrollSpeed. A value passed to setScrollSpeed therefore applies to scrolls
 * started afterwards.
 */
package com.pro.hafiz.alquran.reader;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class LinearLayoutManagerQuran extends LinearLayoutManager {

    /**
     * Milliseconds per inch of scrolling, so a larger value scrolls more slowly.
     */
    private float scrollSpeed;

    private final Context context;

    public LinearLayoutManagerQuran(Context context, float scrollSpeed) {
        super(context, androidx.recyclerview.widget.RecyclerView.VERTICAL, false);
        this.scrollSpeed = scrollSpeed;

        this.context = context;
    }

    @Override
    public void smoothScrollToPosition(androidx.recyclerview.widget.RecyclerView recyclerView, RecyclerView.State state, int position) {

        androidx.recyclerview.widget.RecyclerView.SmoothScroller smoothScroller = new LinearSmoothScroller(this.context) {

            @Override
            public PointF computeScrollVectorForPosition(int targetPosition) {
                return super.computeScrollVectorForPosition(targetPosition);
            }

            // Snap the target item to the top of the list
            @Override
            protected int getVerticalSnapPreference() {
                return SNAP_TO_START;
            }

            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                // Turns milliseconds per inch into milliseconds per pixel. For example, 100 at 400
                // dpi gives 0.25 ms per pixel, so 400 pixels take 100 ms.
                return (scrollSpeed / displayMetrics.densityDpi);
            }
        };

        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);

    }

    public void setScrollSpeed(float speed) {
        this.scrollSpeed = speed;
    }
}
