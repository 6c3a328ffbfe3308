/*
 * Stand-in for Google Play Billing (com.android.billingclient:billing), which no registry that
 * this build reaches serves. Real package and names, only the members that DaftarSurahActivity
 * uses. The store behind it (StandInStore) connects, knows the product "removeadspro" and holds
 * no purchase, so the app stays unpaid.
 */
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

/**
 * The store behind the stand-in BillingClient (not a class of the real library). It sells one
 * product and holds no purchase. Only a test may put a purchase in it, with putPurchaseForTest.
 */
public final class StandInStore {
    /** The one product on sale: the remove-ads purchase that DaftarSurahActivity asks for. */
    static final String PRODUCT_ID = "removeadspro";

    private static final List<Purchase> purchases = new ArrayList<>();

    private StandInStore() {
    }

    /** For tests only: puts a completed purchase of productId in the store. */
    public static synchronized void putPurchaseForTest(String productId, boolean acknowledged) {
        purchases.add(new Purchase(productId, "test-token-" + (purchases.size() + 1), acknowledged));
    }

    /** For tests only: empties the store again. */
    public static synchronized void clearForTest() {
        purchases.clear();
    }

    static synchronized List<Purchase> purchases() {
        return new ArrayList<>(purchases);
    }

    static synchronized boolean acknowledge(String purchaseToken) {
        for (Purchase purchase : purchases) {
            if (purchase.getPurchaseToken().equals(purchaseToken)) {
                purchase.acknowledge();
                return true;
            }
        }
        return false;
    }
}
