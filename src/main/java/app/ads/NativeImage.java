/*
 * Abstract image asset giving a drawable, a URI and a scale; preferred width and height return -1
 * unless overridden.
 */
package app.ads;

import android.graphics.drawable.Drawable;
import android.net.Uri;

@Deprecated
public abstract class NativeImage {    
  public abstract Drawable getDrawable();

  public abstract Uri getUri();

  public abstract double getScale();
  
  public int getPreferredWidth() {
    return -1;
  }
  
  public int getPreferredHeight() {
    return -1;
  }
}
