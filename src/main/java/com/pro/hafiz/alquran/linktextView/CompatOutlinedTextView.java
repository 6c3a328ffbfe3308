/*
 * Text view that hands outline drawing and outline settings to a TextOutlineHelper made in the
 * constructor. Each draw pass calls the helper before the normal text drawing, and text size
 * changes are passed on to it.
 */
package com.pro.hafiz.alquran.linktextView;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class CompatOutlinedTextView extends AppCompatTextView {

    private final TextOutlineHelper outlineHelper;

    public CompatOutlinedTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CompatOutlinedTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        outlineHelper = new TextOutlineHelper();
        outlineHelper.init(this, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The helper draws first, so anything it paints onto the canvas lies beneath the text that
        // super.onDraw paints next.
        outlineHelper.draw(this, canvas);
        super.onDraw(canvas);
    }

    public void setStrokeColor(int color) {
        outlineHelper.setOutlineColor(color);
    }

    public void setStrokeWidth(float width) {
        outlineHelper.setOutlineWidth(width);
    }

    @Override
    public void setTextSize(int unit, float size) {
        super.setTextSize(unit, size);
        // getTextSize gives pixels after super has converted the size from the given unit, so the
        // helper gets pixels, not the raw value.
        outlineHelper.setOutlineTextSize(getTextSize());
    }
}
