package com.pro.hafiz.alquran.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The search screen's query field in the app bar: a single-line text field whose keyboard action
 * is search.
 */
public class CustomSearchView extends AppCompatEditText {

    public CustomSearchView(Context context) {
        // Delegates so fields built in code get the same single-line search setup as inflated
        // ones.
        this(context, null);
    }

    public CustomSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
        setImeOptions(EditorInfo.IME_ACTION_SEARCH);
    }
}
