/*
 * Returns a context themed by the materialThemeOverlay style, found through the attribute set, the
 * default style attribute or the default style resource. The context comes back unchanged when no
 * overlay is set, or when it is already a ContextThemeWrapper with that same theme. Otherwise the
 * wrapper also gets the view's android:theme, or failing that the theme attribute, applied on top
 * with force.
 */
package app.theme;

import com.google.android.material.R;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.view.ContextThemeWrapper;

public class ThemeOverlayHelper {
  private static final int[] themeAttrs = {android.R.attr.theme, R.attr.theme};
  private static final int[] styleAttrs = {R.attr.materialThemeOverlay};

  private static int readThemeResId(Context context, AttributeSet attributeSet) {
    TypedArray ta = context.obtainStyledAttributes(attributeSet, themeAttrs);
    int theme = ta.getResourceId(0, 0);
    int themeOverlay = ta.getResourceId(1, 0);
    ta.recycle();
    // android:theme wins; the app theme attribute is used only when android:theme resolves to 0.
    return theme == 0 ? themeOverlay : theme;
  }

  private static int readStyleResId(
      Context context,
      AttributeSet attributeSet,
      int defStyleAttr,
      int defStyleRes) {
    TypedArray ta = context.obtainStyledAttributes(attributeSet, styleAttrs, defStyleAttr, defStyleRes);
    int styleId = ta.getResourceId(0, 0);
    ta.recycle();
    return styleId;
  }

  public static Context wrapContext(
      Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    int styleId = readStyleResId(context, attrs, defStyleAttr, defStyleRes);
    boolean isWrapped = false;
    boolean alreadyWrapped = (context instanceof ContextThemeWrapper) && ((ContextThemeWrapper) context).getThemeResId() == styleId;
    if (styleId != 0) {
      isWrapped = !alreadyWrapped;
    }
    if (!isWrapped) {
      return context;
    }
    Context wrapped = new ContextThemeWrapper(context, styleId);
    // the theme attribute is read from the original context, not the wrapper
    int themeId = readThemeResId(context, attrs);
    if (themeId != 0) {
      wrapped.getTheme().applyStyle(themeId, true);
    }
    return wrapped;
  }
}
