/*
 * Movement method that remembers which ColorLinkSpan a finger went down on, marks it selected and
 * selects its text range. It lets the click through only when the finger lifts while that span is
 * still active; moving onto other text or off the line drops it. One instance is shared through
 * getInstance, so activeSpan and spanBounds are shared by every widget that uses it.
 */
package com.pro.hafiz.alquran.linktextView;

import android.graphics.RectF;
import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.view.MotionEvent;
import android.widget.TextView;

public class LinkTouchMethod extends LinkMovementMethod {

    private static LinkTouchMethod instance;

    private ColorLinkSpan activeSpan;
    private final RectF spanBounds = new RectF();

    /**
     * Synchronized so two threads cannot each create an instance on the first call.
     */
    public static synchronized LinkTouchMethod getInstance() {
        if (instance == null) {
            instance = new LinkTouchMethod();
        }
        return instance;
    }

    private ColorLinkSpan findSpanAt(TextView widget, Spannable spannable, MotionEvent event) {
        int x = (int) event.getX();
        int y = (int) event.getY();

        // Converts view coordinates to layout coordinates: a touch at x = 50 with 16 px total left
        // padding and no scroll maps to x = 34.
        x -= widget.getTotalPaddingLeft();
        y -= widget.getTotalPaddingTop();

        x += widget.getScrollX();
        y += widget.getScrollY();

        Layout layout = widget.getLayout();
        int line = layout.getLineForVertical(y);
        int off = layout.getOffsetForHorizontal(line, x);

        spanBounds.left = layout.getLineLeft(line);
        spanBounds.top = layout.getLineTop(line);
        spanBounds.right = layout.getLineRight(line);
        spanBounds.bottom = layout.getLineBottom(line);

        // getOffsetForHorizontal snaps to the nearest offset even past the end of the line, so
        // this check rejects touches beside the line's text.
        if (spanBounds.contains(x, y)) {
            ColorLinkSpan[] spans = spannable.getSpans(off, off, ColorLinkSpan.class);

            // When several link spans cover the offset, only the first returned is used.
            if (spans.length > 0) return spans[0];
        }

        return null;
    }


    @Override
    public boolean onTouchEvent(TextView widget, Spannable spannable, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                activeSpan = findSpanAt(widget, spannable, event);

                if (activeSpan != null) {
                    activeSpan.setSelected(true);
                    Selection.setSelection(spannable,
                            spannable.getSpanStart(activeSpan),
                            spannable.getSpanEnd(activeSpan));
                }

                break;
            }
            case MotionEvent.ACTION_MOVE: {
                ColorLinkSpan span = findSpanAt(widget, spannable, event);

                // Leaving the span clears it, so the later ACTION_UP finds no active span and does
                // not click.
                if (activeSpan != null && span != activeSpan) {
                    activeSpan.setSelected(false);
                    activeSpan = null;
                    Selection.removeSelection(spannable);
                }

                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
            default: {
                if (activeSpan != null) {
                    activeSpan.setSelected(false);
                    // LinkMovementMethod's own handling clicks the clickable span under the touch
                    // on ACTION_UP; it runs only while a span stayed active.
                    super.onTouchEvent(widget, spannable, event);
                }

                activeSpan = null;
                Selection.removeSelection(spannable);

                break;
            }
        }

        // Every event is consumed, so the widget keeps receiving the gesture even when it started
        // outside a link.
        return true;
    }

}
