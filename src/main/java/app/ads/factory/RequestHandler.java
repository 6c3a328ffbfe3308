package app.ads.factory;

import android.content.Context;

import com.google.android.gms.internal.ads.OO;
import com.google.android.gms.internal.ads.P90;
import com.google.android.gms.internal.ads.ia;
import com.google.android.gms.internal.ads.t90;
import com.google.android.gms.internal.ads.tv;
import com.google.android.gms.internal.ads.yc0;

import java.util.concurrent.ScheduledExecutorService;

/**
 * Built by RequestFactory from its providers. Handling the request is the ads SDK's work, which
 * this app does not have, so nothing is kept.
 */
final class RequestHandler {
    /**
     * Every argument is dropped and none is dereferenced, so any of them may be null without
     * effect.
     */
    RequestHandler(tv request, Context context, ia adConfig, P90 adSettings, Object ignored,
            ScheduledExecutorService executor, OO signals, yc0 token, Object appInfo, Object version,
            t90 timer, AdTypeConfig adType, EventReporter events) {
    }
}
