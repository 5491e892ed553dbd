// Stand-in for Play billing's client (a billing service): answers unpaid, holding only the purchases
// a test adds; answers later on the main looper; consuming what it does not hold answers 8.
package com.android.billingclient.api;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class BillingClient {
    public interface StateListener {
        void onBillingSetupFinished(int responseCode);
    }

    public interface ConsumeListener {
        void onConsumeResponse(int responseCode, String purchaseToken);
    }

    public static final List<g> purchases = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public void startConnection(final StateListener listener) {
        handler.post(() -> listener.onBillingSetupFinished(0));
    }

    public List<g> queryPurchases() {
        return new ArrayList<>(purchases);
    }

    public void consumeAsync(final String purchaseToken, final ConsumeListener listener) {
        handler.post(() -> listener.onConsumeResponse(purchases.removeIf(p -> p.a().equals(purchaseToken)) ? 0 : 8, purchaseToken));
    }
}
