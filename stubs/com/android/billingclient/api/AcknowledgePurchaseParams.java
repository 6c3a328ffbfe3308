/*
 * Stand-in for Google Play Billing (com.android.billingclient:billing), which no registry that
 * this build reaches serves. Real package and names, only the members that DaftarSurahActivity
 * uses. The store behind it (StandInStore) connects, knows the product "removeadspro" and holds
 * no purchase, so the app stays unpaid.
 */
package com.android.billingclient.api;

public final class AcknowledgePurchaseParams {
    final String purchaseToken;

    private AcknowledgePurchaseParams(String purchaseToken) {
        this.purchaseToken = purchaseToken;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private String purchaseToken;

        private Builder() {
        }

        public Builder setPurchaseToken(String purchaseToken) {
            this.purchaseToken = purchaseToken;
            return this;
        }

        /**
         * A missing token passes here, though the real build() throws.
         */
        public AcknowledgePurchaseParams build() {
            return new AcknowledgePurchaseParams(purchaseToken);
        }
    }
}
