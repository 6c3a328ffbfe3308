package app.media;

import com.pro.hafiz.alquran.R;

/** The custom views' styleable arrays (res/values/attrs.xml), read by index. */
public final class StyleableIds {
    public static final int[] attrSet21 = R.styleable.AspectRatioImageView;
    public static final int[] attrSet65 = R.styleable.GradientTextView;
    public static final int[] attrSet80 = R.styleable.LinkyTextView;
    public static final int[] attrSet81 = R.styleable.LinkyTextView;
    public static final int[] textOutline = R.styleable.TextOutline;

    private StyleableIds() {
    }
}
