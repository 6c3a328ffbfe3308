/*
 * Single-method callback that receives a Th instance and a message string.
 */
package app.ads;

import com.google.android.gms.internal.ads.Th;

public interface AdEventListener {
  void onAdError(Th ad, String msg);
}
