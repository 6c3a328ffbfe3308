/*
 * Draws an outline around a TextView's text by redrawing each laid-out line with its own
 * stroke-style Paint. init reads the outline width and color from XML attributes and copies the
 * text size and typeface into that Paint, and the setters can change them later. draw must be
 * given the view's Canvas once a layout exists, and it does nothing unless both the width and the
 * color are non-zero. Lines are walked from the top down, or from the bottom up for bottom
 * gravity, and clipped to the padded content area.
 */
package com.pro.hafiz.alquran.linktextView;

import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Layout;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import app.media.StyleableIds;

import com.pro.hafiz.alquran.R;

/**
 * 带描边的文本辅助器
 */
class TextOutlineHelper {

    /**
     * Written by init and the setters and read when drawing. Before init it keeps Paint's default
     * stroke width of 0, so draw skips it.
     */
    private final Paint paint = new Paint();

    /**
     * 在指定TextView的指定Canvas上绘制文本描边
     */
    private void drawOutline(TextView tv, Canvas cv) {
        // 设置画笔
        paint.setTypeface(tv.getPaint().getTypeface());
        // 获取文本布局，文本行数，文本高度和TextView宽度
        Layout layout = tv.getLayout();
        int lineCount = tv.getLineCount();
        int textHeight = layout.getHeight();
        int viewWidth = tv.getWidth();
        int height = tv.getHeight();


        int paddingLeft = tv.getCompoundPaddingLeft();
        int paddingRight = tv.getCompoundPaddingRight();
        int paddingTop = tv.getCompoundPaddingTop();
        int paddingBottom = tv.getCompoundPaddingBottom();
        // Vertical room left in the content box below the text, clamped at 0. For example, height
        // 200, padding 10 + 10 and text 120 give 60, which shifts baselines down 30 for centered
        // gravity and 60 for bottom gravity.
        int extraSpace = Math.max(height - paddingTop - paddingBottom - textHeight, 0);
        int rectTop, rectBottom;
        // 获取TextView的垂直Gravity，默认垂直居中
        int verticalGravity = verticalGravity(tv);
        if (verticalGravity == Gravity.BOTTOM) {
            rectBottom = height > textHeight ? height + paddingTop : textHeight + paddingTop;
            rectTop = height - paddingBottom - textHeight;
            rectTop = rectTop > paddingTop ? rectTop : paddingTop;
            // 垂直居中和顶部Gravity使用下面的分支
        } else {
            rectTop = paddingTop;
            rectBottom = height - paddingBottom;
        }
        // 可绘制区域无效时不绘制
        if (rectTop > rectBottom)
            return;
        int rectLeft = paddingLeft;
        int rectRight = viewWidth - paddingRight;
        if (rectLeft > rectRight)
            return;
        // 在指定矩形内绘制
        cv.save();
        cv.clipRect(rectLeft, rectTop, rectRight, rectBottom);
        // 在Canvas上绘制每一行文本，从layout中获取每行的文本左坐标和基线坐标，加上padding再绘制
        int textLeft, textBaseLine;
        String text = tv.getText().toString();
        String line;
        int i = verticalGravity == Gravity.BOTTOM ? lineCount - 1 : 0;
        int step = verticalGravity == Gravity.BOTTOM ? -1 : 1;
        while (isLineInRange(i, lineCount, verticalGravity)) {
            // Takes the characters by the layout's offsets into the plain string and draws them
            // with the one outline Paint, so per-span styling is not reflected.
            line = text.substring(layout.getLineStart(i), layout.getLineEnd(i));
            // getLineLeft already includes the line's horizontal alignment, so only the left
            // padding is added.
            textLeft = (int) layout.getLineLeft(i);
            textBaseLine = layout.getLineBaseline(i);
            // 统一增加左padding
            textLeft += paddingLeft;
            // 设置绘制基线，加上上padding，并根据Gravity作出调整
            textBaseLine += paddingTop;
            if (verticalGravity == Gravity.CENTER_VERTICAL)
                textBaseLine += extraSpace >> 1;
            else if (verticalGravity == Gravity.BOTTOM)
                textBaseLine += extraSpace;

            // 判断修正后的基线是否在可用范围
            // 超出范围则停止绘制
            if (verticalGravity == Gravity.BOTTOM) {
                // Baseline plus one line height at or above the clip top means this line, and
                // every line above it, lies outside the clip.
                if (textBaseLine + tv.getLineHeight() <= rectTop)
                    break;
            } else {
                // A line whose top (baseline minus one line height) reaches the clip bottom ends
                // the pass, since later lines sit lower still.
                if (textBaseLine - tv.getLineHeight() >= rectBottom)
                    break;
            }
            // 绘制文本
            cv.drawText(line, textLeft, textBaseLine, paint);
            i += step;
        }
        // 恢复画布
        cv.restore();
    }

    private static boolean isLineInRange(int i, int lineCount, int verticalGravity) {
        return verticalGravity == Gravity.BOTTOM ? i >= 0 : i < lineCount;
    }

    /**
     * 获取TextView的垂直方向的Gravity
     */
    private static int verticalGravity(TextView tv) {
        int gravity;
        // TOP is tested first, so FILL_VERTICAL, which has both bits, counts as top. A gravity
        // with neither full bit pattern, including CENTER_VERTICAL or no vertical gravity, is
        // treated as centered.
        if ((tv.getGravity() & Gravity.TOP) == Gravity.TOP)
            gravity = Gravity.TOP;
        else if ((tv.getGravity() & Gravity.BOTTOM) == Gravity.BOTTOM)
            gravity = Gravity.BOTTOM;
        else
            gravity = Gravity.CENTER_VERTICAL;
        return gravity;
    }


    /**
     * 绘制外描边
     */
    void draw(TextView tv, Canvas cv) {
        // A zero width or a color of 0 (the fallbacks init uses) skips drawing entirely.
        if (paint.getStrokeWidth() > 0 && paint.getColor() != 0)
            drawOutline(tv, cv);
    }

    // 读取外描边相关属性
    public void init(TextView tv, AttributeSet attrs) {
        TypedArray outlineAttr = tv.getContext().obtainStyledAttributes(attrs, app.media.StyleableIds.textOutline);
        // Both default to "no outline".
        float outlineWidth = outlineAttr.getDimension(R.styleable.TextOutline_outlineWidth, 0);
        int outlineColor = outlineAttr.getColor(R.styleable.TextOutline_outlineColor, Color.TRANSPARENT);

        outlineAttr.recycle();

        paint.setColor(outlineColor);
        paint.setTextAlign(Paint.Align.LEFT);
        // Size is copied only here, so later size changes on the TextView need setOutlineTextSize.
        // The typeface, by contrast, is copied again on every draw.
        paint.setTextSize(tv.getTextSize());
        // STROKE renders only the widened glyph edges, not filled glyphs.
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(outlineWidth);
        paint.setAntiAlias(true);
        paint.setTypeface(tv.getPaint().getTypeface());
    }

    void setOutlineColor(int color) {
        paint.setColor(color);
    }

    void setOutlineWidth(float width) {
        paint.setStrokeWidth(width);
    }

    public void setOutlineTextSize(float size) {
        paint.setTextSize(size);
    }

}
