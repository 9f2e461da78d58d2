// Stand-in for the billing library's client (1.x API): there is no store here.
// Setup answers OK and every purchase answers unpaid (USER_CANCELED), unless a test's own call
// has set the next setup answer or made the next purchase of a product paid.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Collections;
import java.util.UUID;

public class BillingClient {

    @Retention(RetentionPolicy.SOURCE)
    public @interface BillingResponse {
        int OK = 0;
        int USER_CANCELED = 1;
        int BILLING_UNAVAILABLE = 3;
    }

    public interface SkuType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }

    private static int nextSetupResponse = BillingResponse.OK;
    private static String paidSku;

    /** For tests only: the next setup answers this code. */
    public static void setNextSetupResponse(int responseCode) {
        nextSetupResponse = responseCode;
    }

    /** For tests only: the next purchase of this product is paid. */
    public static void setNextPurchasePaid(String sku) {
        paidSku = sku;
    }

    private final PurchasesUpdatedListener listener;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public void startConnection(BillingClientStateListener stateListener) {
        int response = nextSetupResponse;
        nextSetupResponse = BillingResponse.OK;
        stateListener.onBillingSetupFinished(response);
    }

    public int launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (params.getSku().equals(paidSku)) {
            paidSku = null;
            Purchase purchase = new Purchase(UUID.randomUUID().toString());
            listener.onPurchasesUpdated(BillingResponse.OK, Collections.singletonList(purchase));
        } else {
            listener.onPurchasesUpdated(BillingResponse.USER_CANCELED, null);
        }
        return BillingResponse.OK;
    }

    public void consumeAsync(String purchaseToken, ConsumeResponseListener consumeListener) {
        consumeListener.onConsumeResponse(BillingResponse.OK, purchaseToken);
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }
}
