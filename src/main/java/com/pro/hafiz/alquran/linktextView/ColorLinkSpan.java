/*
 * Clickable text span that paints its text in a normal or a selected color, depending on a flag
 * set through setSelected. It always applies the fixed underline choice and clears the background;
 * subclasses supply the click action.
 */
package com.pro.hafiz.alquran.linktextView;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;

/**
 * Defaults to having no background color (i.e. transparent).
 */
public abstract class ColorLinkSpan extends ClickableSpan {

    private final int normalColor;
    private final int selectedColor;
    private final boolean underlined;

    private boolean selected;

    ColorLinkSpan(int normalColor, int selectedColor, boolean underlined) {
        this.normalColor = normalColor;
        this.selectedColor = selectedColor;
        this.underlined = underlined;
    }

    /**
     * This only flips the flag, so the new color shows the next time updateDrawState runs for a
     * redraw.
     */
    void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(selected ? selectedColor : normalColor);
        ds.setUnderlineText(underlined);
        ds.bgColor = Color.TRANSPARENT;
    }

}
