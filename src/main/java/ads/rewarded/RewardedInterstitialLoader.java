/*
 * Holds a context, ad unit id, request factory and load callback so the load can run later as a
 * Runnable. When run, it asks the factory for a request and passes that request and the callback
 * to a pq built from the context and unit id.
 */
package ads.rewarded;

import request.AdRequestFactory;

import android.content.Context;

import com.google.android.gms.internal.ads.Ao;
import com.google.android.gms.internal.ads.pq;

public final class RewardedInterstitialLoader implements Runnable {

    public final Context context;
    public final String adUnitId;
    public final AdRequestFactory requestFactory;
    public final AdLoadCallback callback;

    public RewardedInterstitialLoader(
            Context context,
            String adUnitId,
            AdRequestFactory requestFactory,
            AdLoadCallback callback
    ) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.requestFactory = requestFactory;
        this.callback = callback;
    }

    @Override
    public void run() {
        try {
            // A new request comes from the factory on each run, so running this twice sends two
            // separate requests.
            new pq(context, adUnitId)
                    .d(requestFactory.create(), callback);
        } catch (IllegalStateException e) {
            // An IllegalStateException is not rethrown. It goes to Ao.c(context).b with the label
            // "RewardedInterstitialAd.load", and run then returns normally.
            Ao.c(context)
                    .b(e, "RewardedInterstitialAd.load");
        }
    }


}
