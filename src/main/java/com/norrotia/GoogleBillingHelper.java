/*
 * Connects the game to in-app billing. initBilling creates a BillingManager with this object as
 * its listener, along with the map of pending purchases, so it must run before any callback
 * arrives. Each updated purchase is recorded and consumed right away. A successful consumption
 * sends that purchase's details to the native side and drops the purchase from the map.
 */
package com.norrotia;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.norrotia.billing.BillingManager;

import java.util.HashMap;
import java.util.List;

public class GoogleBillingHelper implements BillingManager.BillingUpdatesListener {
    private final String tag = "GoogleBillingHelper";
    private static GoogleBillingHelper instance;

    private HashMap<String, com.android.billingclient.api.g> purchases;

    private Context context = null;

    private BillingManager billing;
    private boolean connected = false;

    private HashMap<String, Object> extras = null;
    private HashMap<String, String> extraStrings = null;

    public static GoogleBillingHelper getInstance() {
        if (instance == null) {
            instance = new GoogleBillingHelper();
        }
        return instance;
    }

    @Override
    public void onConsumeFinished(String purchaseToken, int result) {
        Log.d(tag, "Consumption finished. Purchase token: " + purchaseToken + ", result: " + result);

        // Result 0 counts as success. The entry is looked up and removed by the received token,
        // then sent as purchase.b() + "|sig|" + purchase.c(); for example, values X and Y give
        // "X|sig|Y". For any other result the entry stays in the map.
        if (result == 0) {
            Log.d(tag, "Consumption successful. Provisioning.");
            com.android.billingclient.api.g purchase = purchases.get(purchaseToken);
            purchases.remove(purchaseToken);
            NativeBridge.sendMessage(purchase.b() + "|sig|" + purchase.c());
        }

        Log.d(tag, "End consumption flow.");
    }

    @Override
    public void onPurchasesUpdated(List<com.android.billingclient.api.g> purchaseList) {
        for (com.android.billingclient.api.g purchase : purchaseList) {
            // Keyed by purchase.a(), the same value handed to consume. The lookup in
            // onConsumeFinished finds the purchase only when it receives that value back.
            purchases.put(purchase.a(), purchase);
            billing.consume(purchase.a());
        }
    }

    public void initBilling(){
        context = AppHelper.getInstance().getActivity();
        billing = new BillingManager((Activity) context, this);
        purchases = new HashMap<>();
    }

    @Override
    public void onBillingSetupFinished(){
        connected = true;
    }
}
