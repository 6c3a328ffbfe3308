/*
 * Forwards a load outcome to a KH: a failure goes to s1 as the throwable's message, and a success
 * goes to r1 cast to LoadResult.
 */
package app.ads.factory;

import com.google.android.gms.internal.ads.KH;
import com.google.android.gms.internal.ads.km0;

final class LoadCallback implements km0 {
  final KH callback;

  LoadCallback(KH callback) {
    this.callback = callback;
  }

  @Override
  public final void a(Throwable throwable) {
    callback.s1(throwable.getMessage());
  }

  @Override
  public final void b(Object ad) {
    callback.r1((LoadResult) ad);
  }
}
