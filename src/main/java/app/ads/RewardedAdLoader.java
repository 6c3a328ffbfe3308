/*
 * When run, builds a request from the factory and passes it with the callback to an object made
 * from the context and ad unit id. An IllegalStateException thrown there is caught and passed,
 * tagged "RewardedAd.load", to an object obtained from the context, so it does not propagate.
 */
package app.ads;

import android.content.Context;

import com.google.android.gms.internal.ads.Ao;
import com.google.android.gms.internal.ads.fq;

public final class RewardedAdLoader implements Runnable {
    public final Context context;
    public final String adUnitId;
    public final AdRequestFactory requestFactory;
    public final AdLoadCallback callback;

    public RewardedAdLoader(Context context, String adUnitId, AdRequestFactory requestFactory, AdLoadCallback callback) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.requestFactory = requestFactory;
        this.callback = callback;
    }

    @Override
    public final void run() {
        try {
            new fq(context, adUnitId).d(requestFactory.build(), callback);
        } catch (IllegalStateException e) {
            Ao.c(context).b(e, "RewardedAd.load");
        }
    }
}
