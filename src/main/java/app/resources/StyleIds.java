package app.resources;

/**
 * Style resource ids referenced by the other resource tables.
 */
public final class StyleIds {
  public static final int styleFirst = 2131951622;
  public static final int styleSecond = 2131952196;
  public static final int styleThird = 2131952208;
  public static final int styleFourth = 2131952209;
}
