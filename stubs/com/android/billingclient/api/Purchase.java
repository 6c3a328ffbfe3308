/*
 * Stand-in for Google Play Billing (com.android.billingclient:billing), which no registry that
 * this build reaches serves. Real package and names, only the members that DaftarSurahActivity
 * uses. The store behind it (StandInStore) connects, knows the product "removeadspro" and holds
 * no purchase, so the app stays unpaid.
 */
package com.android.billingclient.api;

import java.util.Collections;
import java.util.List;

/** A purchase held by the store; only a test puts one there (StandInStore.putPurchaseForTest). */
public final class Purchase {
    private final String productId;
    private final String purchaseToken;
    private boolean acknowledged;

    Purchase(String productId, String purchaseToken, boolean acknowledged) {
        this.productId = productId;
        this.purchaseToken = purchaseToken;
        this.acknowledged = acknowledged;
    }

    /**
     * Always PURCHASED here; the real class can also report PENDING.
     */
    public int getPurchaseState() {
        return PurchaseState.PURCHASED;
    }

    public List<String> getProducts() {
        return Collections.singletonList(productId);
    }

    public boolean isAcknowledged() {
        return acknowledged;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    void acknowledge() {
        acknowledged = true;
    }

    public @interface PurchaseState {
        int PURCHASED = 1;
    }
}
