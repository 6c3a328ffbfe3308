/*
 * Builds a new RequestHandler on each b() call from twelve stored providers plus the value of
 * Ra0.c(). Most providers are read through b(). The context and app info providers are instead
 * cast to zv and Nv and read through a(), and the version provider is cast to sg before its b() is
 * called. Each result is cast to the type the RequestHandler constructor expects at that position.
 * Nothing is cached, so every call asks each provider again.
 */
package app.ads.factory;

import com.google.android.gms.internal.ads.AA0;
import com.google.android.gms.internal.ads.Nv;
import com.google.android.gms.internal.ads.OO;
import com.google.android.gms.internal.ads.P90;
import com.google.android.gms.internal.ads.RA0;
import com.google.android.gms.internal.ads.Ra0;
import com.google.android.gms.internal.ads.ia;
import com.google.android.gms.internal.ads.sg;
import com.google.android.gms.internal.ads.t90;
import com.google.android.gms.internal.ads.tv;
import com.google.android.gms.internal.ads.yc0;
import com.google.android.gms.internal.ads.zv;

import java.util.concurrent.ScheduledExecutorService;

public final class RequestFactory implements AA0 {
  private final RA0 requestProvider;

  private final RA0 contextProvider;

  private final RA0 adConfigProvider;

  private final RA0 adSettingsProvider;

  private final RA0 executorProvider;

  private final RA0 signalsProvider;

  private final RA0 tokenProvider;

  private final RA0 appInfoProvider;

  private final RA0 versionProvider;

  private final RA0 timerProvider;

  private final RA0 adTypeProvider;

  private final RA0 eventProvider;

  // ignoredProvider is not kept; b() takes that value from Ra0.c() instead
  public RequestFactory(
      RA0 requestProvider,
      RA0 contextProvider,
      RA0 adConfigProvider,
      RA0 adSettingsProvider,
      RA0 ignoredProvider,
      RA0 executorProvider,
      RA0 signalsProvider,
      RA0 tokenProvider,
      RA0 appInfoProvider,
      RA0 versionProvider,
      RA0 timerProvider,
      RA0 adTypeProvider,
      RA0 eventProvider) {
    // Providers are matched by position only, so callers must pass them in exactly this order.
    // Swapping two providers still compiles but fails with a ClassCastException when b() runs, not
    // here.
    this.requestProvider = requestProvider;
    this.contextProvider = contextProvider;
    this.adConfigProvider = adConfigProvider;
    this.adSettingsProvider = adSettingsProvider;
    this.executorProvider = executorProvider;
    this.signalsProvider = signalsProvider;
    this.tokenProvider = tokenProvider;
    this.appInfoProvider = appInfoProvider;
    this.versionProvider = versionProvider;
    this.timerProvider = timerProvider;
    this.adTypeProvider = adTypeProvider;
    this.eventProvider = eventProvider;
  }

  @Override
  public final Object b() {
    // Java evaluates these arguments left to right, so an earlier provider runs, and can fail,
    // before the later ones are asked.
    return new RequestHandler(
        (tv) requestProvider.b(),
        ((zv) contextProvider).a(),
        (ia) adConfigProvider.b(),
        (P90) adSettingsProvider.b(),
        Ra0.c(),
        (ScheduledExecutorService) executorProvider.b(),
        (OO) signalsProvider.b(),
        (yc0) tokenProvider.b(),
        ((Nv) appInfoProvider).a(),
        ((sg) versionProvider).b(),
        (t90) timerProvider.b(),
        (AdTypeConfig) adTypeProvider.b(),
        (EventReporter) eventProvider.b());
  }
}
