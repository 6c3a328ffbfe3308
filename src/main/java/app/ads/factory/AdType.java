/*
 * Holds one ad type string read from a RequestBuilder and offers it in three forms: a format
 * constant, a lowercase name, and a one-element set of that name. The supplier classes in this
 * package read it only through these getters.
 */
package app.ads.factory;

import com.google.android.gms.internal.ads.Gd;

import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

public final class AdType {
  private final String type;

  AdType(RequestBuilder builder, BuilderToken token) {
    this.type = RequestBuilder.getValue(builder);
  }

  /**
   * Matching is exact and case-sensitive, so a type of "banner" falls through to the default
   * constant.
   */
  public final Gd getAdFormat() {
    switch (type) {
      case "BANNER":
        return Gd.BANNER;
      case "INTERSTITIAL":
        return Gd.INTERSTITIAL;
      case "NATIVE":
        return Gd.AD_LOADER;
      case "REWARDED":
        return Gd.REWARD_BASED_VIDEO_AD;
      default:
        return Gd.AD_INITIATER_UNSPECIFIED;
    }
  }

  public final String getTypeName() {
    return type.toLowerCase(Locale.ROOT);
  }

  public final Set getTypeNames() {
    Set set = new HashSet<>();
    set.add(type.toLowerCase(Locale.ROOT));
    return set;
  }
}
