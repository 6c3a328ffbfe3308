/*
 * Returns, on each b() call, the wrapped AdType's lowercase type name, after passing it to JA0.b.
 */
package app.ads.factory;

import com.google.android.gms.internal.ads.AA0;
import com.google.android.gms.internal.ads.JA0;

public final class TypeNameSupplier implements AA0 {
  private final AdType adType;

  public TypeNameSupplier(AdType adType) {
    this.adType = adType;
  }

  @Override
  public final Object b() {
    String typeName = adType.getTypeName();
    JA0.b(typeName);
    return typeName;
  }
}
