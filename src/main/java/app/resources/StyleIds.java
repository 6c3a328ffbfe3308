/*
 * Exposes four style resource ids from the app's generated R class as public constants, one per
 * named style, with no other behavior.
 */
package app.resources;

import com.pro.hafiz.alquran.R;

public final class StyleIds {
  public static final int styleFirst = R.style.Base_Theme_MaterialComponents_Light_DialogWhenLarge;
  public static final int styleSecond = R.style.Widget_Material3_TextInputLayout_FilledBox;
  public static final int styleThird = R.style.Widget_MaterialComponents_ActionBar_Primary;
  public static final int styleFourth = R.style.Widget_MaterialComponents_ActionBar_Solid;
}
