/*
 * Text view that paints its text with a two-color linear gradient whose colors and direction come
 * from XML attributes at construction. On each layout pass whose bounds changed, a new gradient
 * shader is built from the measured text and line height and set on the view's paint.
 */
package com.pro.hafiz.alquran.linktextView;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import app.media.StyleableIds;

import com.pro.hafiz.alquran.R;

public class GradientTextView extends AppCompatTextView {

    private boolean gradientAcrossText;

    /**
     * Opaque defaults, kept when attrs is null or an attribute is absent, since getColor returns
     * the passed default.
     */
    private int endColor = 0xff0000ff;
    private int startColor = 0xff00ff00;

    public GradientTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray arr = context.obtainStyledAttributes(attrs, StyleableIds.gradientTextView);

            gradientAcrossText = arr.getBoolean(R.styleable.GradientTextView_gtGradientDiagonal, false);
            endColor = arr.getColor(R.styleable.GradientTextView_gtEndColor, endColor);
            startColor = arr.getColor(R.styleable.GradientTextView_gtStartColor, startColor);

            // The TypedArray must be recycled once all values are read, and must not be read after
            // this.
            arr.recycle();
        }
    }

    /**
     * Callback used to create / change colors when the
     * layout parameters of the control change
     *
     * @param changed Did the layout properties change
     * @param left    Left layout co-ordinate
     * @param top     Top layout co-ordinate
     * @param right   Right layout co-ordinate
     * @param bottom  Bottom layout co-ordinate
     */
    @SuppressLint("DrawAllocation")
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        if (changed) {
            // The whole text is measured as one run, so for multi-line text this width can exceed
            // the view width.
            float width = getPaint().measureText(getText().toString());

            if (gradientAcrossText) {
                // Diagonal mode runs from the top-left to the point (text width, one line height);
                // for the text "Hi" measuring 30 px with a 20 px line height, the end color is
                // reached at (30, 20).
                Shader textShader = new LinearGradient(0, 0, width, getLineHeight(), startColor, endColor,
                        Shader.TileMode.CLAMP);
                getPaint().setShader(textShader);
            } else {
                // Vertical mode varies only by y; CLAMP keeps the end color for any text below one
                // line height.
                Shader textShader = new LinearGradient(0, 0, 0, getLineHeight(), startColor, endColor,
                        Shader.TileMode.CLAMP);
                getPaint().setShader(textShader);
            }
        }
    }
}
