/*
 * Returns, on each b() call, the format constant of the wrapped AdType, after passing it to JA0.b.
 */
package app.ads.factory;

import com.google.android.gms.internal.ads.AA0;
import com.google.android.gms.internal.ads.Gd;
import com.google.android.gms.internal.ads.JA0;

public final class FormatSupplier implements AA0 {
  private final AdType adType;

  public FormatSupplier(AdType adType) {
    this.adType = adType;
  }

  @Override
  public final Object b() {
    Gd format = adType.getAdFormat();
    JA0.b(format);
    return format;
  }
}
