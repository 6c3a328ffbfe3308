/*
 * Exposes generated R.styleable arrays through fields of this class; each field refers to the
 * generated array itself rather than a copy.
 */
package app.media;

import com.pro.hafiz.alquran.R;

/** The custom views' styleable arrays (res/values/attrs.xml), read by index. */
public final class StyleableIds {
    public static final int[] aspectRatioImageView = R.styleable.AspectRatioImageView;
    public static final int[] gradientTextView = R.styleable.GradientTextView;
    public static final int[] linkyTextView = R.styleable.LinkyTextView;
    /**
     * Refers to the same LinkyTextView array as linkyTextView, so both read identical attributes.
     */
    public static final int[] linkyTextViewTafsir = R.styleable.LinkyTextView;
    public static final int[] textOutline = R.styleable.TextOutline;

    /**
     * Private so the class only serves as a holder of constants.
     */
    private StyleableIds() {
    }
}
