/*
 * Returns, on each b() call, a new one-element set holding the wrapped AdType's lowercase type
 * name.
 */
package app.ads.factory;

import com.google.android.gms.internal.ads.AA0;

public final class TypeNamesSupplier implements AA0 {
  private final AdType adType;

  public TypeNamesSupplier(AdType adType) {
    this.adType = adType;
  }

  @Override
  public final Object b() {
    return adType.getTypeNames();
  }
}
