/*
 * Deprecated single-method callback that receives one AdResult value per call.
 */
package app.ads;

@Deprecated
public interface AdResultCallback {
  void onAdResult(AdResult result);
}
