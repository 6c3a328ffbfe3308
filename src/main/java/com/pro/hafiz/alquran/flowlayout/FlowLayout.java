/*
 * A view group that wraps its children into rows. onMeasure and onLayout walk the visible children
 * with the same wrap rule: the first pass sizes the whole layout, and the second collects each row
 * and hands it to layoutRow. Children need margin layout params because both passes read their
 * margins. Changing the gravity or the divider requests a new layout only when the value actually
 * changes.
 */
package com.pro.hafiz.alquran.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays its children out in rows, left to right (right to left in an RTL layout), starting a new row
 * when the next child does not fit. Each row is placed by the horizontal part of the gravity
 * (start, center or end); the divider margin is the gap in pixels between children and between
 * rows.
 */
public class FlowLayout extends ViewGroup {

    private int gravity = Gravity.START;
    private int marginDivider;

    public FlowLayout(Context context) {
        super(context);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setGravity(int gravity) {
        if (this.gravity != gravity) {
            this.gravity = gravity;
            requestLayout();
        }
    }

    public void setMarginDivider(int marginDivider) {
        if (this.marginDivider != marginDivider) {
            this.marginDivider = marginDivider;
            requestLayout();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // With no width limit every child fits, so all children end up in one row.
        int maxWidth = widthMode == MeasureSpec.UNSPECIFIED
                ? Integer.MAX_VALUE
                : MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();

        int rowWidth = 0;
        int rowHeight = 0;
        int widest = 0;
        int height = 0;
        boolean rowEmpty = true;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int h = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // A new row starts only when the current row already has a child, so a child wider
            // than the space still gets a row of its own. For example, with maxWidth 100 and
            // divider 8, widths 40, 40 and 30 make a first row of 40 + 8 + 40 = 88. Then 88 + 8 +
            // 30 = 126 overflows, so 30 opens a second row.
            if (!rowEmpty && rowWidth + marginDivider + w > maxWidth) {
                widest = Math.max(widest, rowWidth);
                // Each finished row adds its tallest child plus one divider gap; the last row is
                // added after the loop, without a gap.
                height += rowHeight + marginDivider;
                rowWidth = 0;
                rowHeight = 0;
                rowEmpty = true;
            }
            rowWidth += (rowEmpty ? 0 : marginDivider) + w;
            rowHeight = Math.max(rowHeight, h);
            rowEmpty = false;
        }
        widest = Math.max(widest, rowWidth);
        height += rowHeight;

        int width = widest + getPaddingLeft() + getPaddingRight();
        height += getPaddingTop() + getPaddingBottom();
        // resolveSize takes the given size for EXACTLY, caps the wanted size at the limit for
        // AT_MOST, and otherwise keeps the wanted size.
        setMeasuredDimension(
                resolveSize(Math.max(width, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(Math.max(height, getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Rows are split again with onMeasure's rule, this time against the width now assigned
        // minus padding.
        int maxWidth = r - l - getPaddingLeft() - getPaddingRight();
        boolean rtl = getLayoutDirection() == LAYOUT_DIRECTION_RTL;
        // START and END are turned into LEFT or RIGHT for the layout direction, so the default
        // START puts rows at the right in RTL.
        int horizontal = Gravity.getAbsoluteGravity(gravity, getLayoutDirection())
                & Gravity.HORIZONTAL_GRAVITY_MASK;

        List<View> row = new ArrayList<>();
        int rowWidth = 0;
        int rowHeight = 0;
        int top = getPaddingTop();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int h = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            if (!row.isEmpty() && rowWidth + marginDivider + w > maxWidth) {
                layoutRow(row, rowWidth, top, maxWidth, horizontal, rtl);
                top += rowHeight + marginDivider;
                row.clear();
                rowWidth = 0;
                rowHeight = 0;
            }
            rowWidth += (row.isEmpty() ? 0 : marginDivider) + w;
            rowHeight = Math.max(rowHeight, h);
            row.add(child);
        }
        if (!row.isEmpty()) {
            layoutRow(row, rowWidth, top, maxWidth, horizontal, rtl);
        }
    }

    /** Places one row; in RTL the first child of the row is the rightmost. */
    private void layoutRow(List<View> row, int rowWidth, int top, int maxWidth, int horizontal, boolean rtl) {
        // This is the space left in the row, clamped to zero so that an overwide row still starts
        // at the left padding. Center gravity shifts the row by half of it, right gravity by all
        // of it.
        int free = Math.max(0, maxWidth - rowWidth);
        int offset;
        if (horizontal == Gravity.CENTER_HORIZONTAL) {
            offset = free / 2;
        } else if (horizontal == Gravity.RIGHT) {
            offset = free;
        } else {
            offset = 0;
        }
        int x = getPaddingLeft() + offset;
        int count = row.size();
        for (int i = 0; i < count; i++) {
            // In RTL the row is walked backwards, so its first child ends up rightmost while x
            // still moves left to right.
            View child = row.get(rtl ? count - 1 - i : i);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int left = x + lp.leftMargin;
            // Each child sits at the row's top plus its own top margin; shorter children are not
            // centred in the row.
            int childTop = top + lp.topMargin;
            child.layout(left, childTop, left + child.getMeasuredWidth(), childTop + child.getMeasuredHeight());
            x += child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin + marginDivider;
        }
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        // Measure and layout cast every child's params to MarginLayoutParams, so other types are
        // rejected here and converted by generateLayoutParams.
        return p instanceof MarginLayoutParams;
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        if (p instanceof MarginLayoutParams) {
            // Margins are copied when present; other params keep only their width and height.
            return new MarginLayoutParams((MarginLayoutParams) p);
        }
        return new MarginLayoutParams(p);
    }
}
