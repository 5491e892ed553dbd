// Stand-in for Play billing's purchase: original JSON, its purchaseToken, and signature.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public class g {
    private final String originalJson;
    private final String signature;
    private final String token;

    public g(String originalJson, String signature) throws JSONException {
        this.originalJson = originalJson;
        this.signature = signature;
        // A JSON without purchaseToken throws here, unlike the library's Purchase.
        token = new JSONObject(originalJson).getString("purchaseToken");
    }

    public String a() {
        return token;
    }

    public String b() {
        return originalJson;
    }

    public String c() {
        return signature;
    }
}
