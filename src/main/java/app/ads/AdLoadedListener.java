/*
 * Single-method callback that receives one Th instance per invocation.
 */
package app.ads;

import com.google.android.gms.internal.ads.Th;

public interface AdLoadedListener {
  
  void onAdLoaded(Th ad);
}
