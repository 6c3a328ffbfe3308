package app.attrs;

public final class ThemeAttrs {
  public static final int defaultValue = 0;

  /**
   * Single-entry attribute array; the platform attribute id is kept as a raw integer.
   */
  public static final int[] attrIds = {16842948};
}
