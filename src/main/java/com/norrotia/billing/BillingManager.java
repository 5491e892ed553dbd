/*
 * Connects the billing client as soon as it is built. When setup answers 0, it tells the listener
 * that setup finished and then hands it the purchases already held. consume asks the client to
 * consume a token and passes the token and the response code back to the same listener, which is
 * fixed at construction.
 */
package com.norrotia.billing;

import android.app.Activity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.g;

import java.util.List;

public class BillingManager {
    public interface BillingUpdatesListener {
        void onBillingSetupFinished();

        void onPurchasesUpdated(List<g> purchases);

        void onConsumeFinished(String token, int result);
    }

    private final BillingClient client = new BillingClient();
    private final BillingUpdatesListener listener;

    public BillingManager(Activity activity, BillingUpdatesListener updatesListener) {
        listener = updatesListener;
        client.startConnection(new BillingClient.StateListener() {
            @Override
            public void onBillingSetupFinished(int responseCode) {
                // Any nonzero setup code is dropped, so the listener hears nothing at all and gets
                // no purchase list.
                if (responseCode == 0) {
                    listener.onBillingSetupFinished();
                    listener.onPurchasesUpdated(client.queryPurchases());
                }
            }
        });
    }

    public void consume(String token) {
        client.consumeAsync(token, new BillingClient.ConsumeListener() {
            @Override
            public void onConsumeResponse(int responseCode, String purchaseToken) {
                listener.onConsumeFinished(purchaseToken, responseCode);
            }
        });
    }
}
