/*
 * Image view that, after the normal measure, rewrites one side from the other by a ratio read from
 * XML attributes. Mode 0 takes width from height, every mode except 0 and 2 takes height from
 * width, and mode 2 chooses one from the first measured size.
 */
package com.pro.hafiz.alquran;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import app.media.StyleableIds;

public class AspectRatioImageView extends AppCompatImageView {

	private float aspectRatio;
	private int aspectRatioMode;
	public AspectRatioImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		
		readAttributes(attrs);
	}
	private void readAttributes(AttributeSet attrs) {
		
		TypedArray ta = getContext().obtainStyledAttributes(attrs, StyleableIds.aspectRatioImageView);
		
		try {
			// Attribute 0 is the mode, defaulting to 1 (height from width); attribute 1 is the
			// ratio, defaulting to 1 for a square.
			aspectRatioMode = ta.getInt(0, 1);
			aspectRatio = ta.getFloat(1, 1);
		} finally {
			ta.recycle();
		}
	}
	private void setMeasuredDimensionByHeight(int height) {
		// The product is truncated: height 101 with ratio 0.5 gives width 50.
		setMeasuredDimension((int) (height * aspectRatio), height);
	}
	private void setMeasuredDimensionByWidth(int width) {
		setMeasuredDimension(width, (int) (width * aspectRatio));
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);

		int drawableHeight = getMeasuredHeight();
		int drawableWidth = getMeasuredWidth();

		switch (aspectRatioMode) {
			// Every mode other than 0 or 2 lands here and takes height from the measured width.
			default:
				setMeasuredDimensionByWidth(drawableWidth);
				break;
			case 0:
				setMeasuredDimensionByHeight(drawableHeight);
				break;
			// Mode 2 picks the longer side once, rewrites the mode and keeps the measured
			// proportions as the ratio, so later measures reuse it; 300 wide by 100 high gives
			// ratio 1/3 by width. A zero side keeps the measured size.
			case 2:
				if (drawableHeight > drawableWidth) {
					if (drawableWidth == 0) return;
					aspectRatioMode = 0;
					aspectRatio = (float) drawableWidth / drawableHeight;
					setMeasuredDimensionByHeight(drawableHeight);
				} else {
					if (drawableHeight == 0) return;
					aspectRatioMode = 1;
					aspectRatio = (float) drawableHeight / drawableWidth;
					setMeasuredDimensionByWidth(drawableWidth);
				}
				break;
		}
	}
}
