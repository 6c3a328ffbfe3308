/*
 * An AppCompatEditText that adds nothing but its two constructors, one for code and one for
 * inflation from a layout with attributes.
 */
package com.pro.hafiz.alquran.customviews;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/** Text field of the search and folder forms. */
public class CustomEditText extends AppCompatEditText {

    public CustomEditText(Context context) {
        super(context);
    }

    public CustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
