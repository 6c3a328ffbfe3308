/*
 * Stand-in for Google Play Billing (com.android.billingclient:billing), which no registry that
 * this build reaches serves. Real package and names, only the members that DaftarSurahActivity
 * uses. The store behind it (StandInStore) connects, knows the product "removeadspro" and holds
 * no purchase, so the app stays unpaid.
 */
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases);
}
