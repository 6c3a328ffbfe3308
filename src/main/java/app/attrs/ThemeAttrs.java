package app.attrs;

public final class ThemeAttrs {
  public static final int defaultValue = 0;

  /**
   * Single-entry attribute array: the platform orientation attribute.
   */
  public static final int[] attrIds = {android.R.attr.orientation};
}
