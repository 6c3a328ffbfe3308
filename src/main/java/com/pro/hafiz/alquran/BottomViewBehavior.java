/*
 * Coordinator behavior that slides the attached view down out of sight as content scrolls, and
 * back as it scrolls the other way.
 */
package com.pro.hafiz.alquran;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

public class BottomViewBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {
	public BottomViewBehavior(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, V child, View directTargetChild, View target, int axes, int type) {
		// Only vertical nested scrolls are followed.
		return axes == ViewCompat.SCROLL_AXIS_VERTICAL;
	}

	@Override
	public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, V child, View target, int dx, int dy, int[] consumed, int type) {
		// The offset is clamped between 0 and height plus bottom padding. With height 56 and
		// padding 8, an offset of 60 plus dy 10 gives 64, and the view turns invisible. Nothing is
		// written to consumed, so the scroll still reaches the target.
		float max = child.getHeight() + child.getPaddingBottom();
		float dY = child.getTranslationY() + dy;

		child.setTranslationY(Math.max(0, Math.min(max, dY)));
		child.setVisibility(child.getTranslationY() >= max ? View.INVISIBLE : View.VISIBLE);
		
		super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);
	}
}
