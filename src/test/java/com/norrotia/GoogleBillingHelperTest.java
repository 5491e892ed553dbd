/*
 * Checks that purchases already held when billing connects are consumed and sent to the script
 * once each, as original JSON, "|sig|" and signature.
 */
package com.norrotia;

import static org.junit.Assert.*;

import android.content.Intent;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.g;

import org.json.JSONTokener;
import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GoogleBillingHelperTest extends AppTestBase {
    @Test
    public void heldPurchasesAreConsumedAndSentToTheScript() throws Exception {
        g coins = new g("{\"purchaseToken\":\"t1\",\"productId\":\"coins\"}", "s1");
        g gems = new g("{\"purchaseToken\":\"t2\",\"productId\":\"gems\"}", "s2");
        // listed twice: the second consumption answers 8 (not owned) and must send nothing
        BillingClient.purchases.addAll(Arrays.asList(coins, gems, coins));
        start(new Intent());

        List<String> messages = new ArrayList<>();
        for (String script : log("evalString")) {
            if (script.startsWith("NativeBridge.onMessage(")) {
                // A script reads NativeBridge.onMessage(<literal>);. Dropping the 23-character
                // prefix and the closing ");" leaves the JSON string literal, which JSONTokener
                // turns back into the message.
                messages.add((String) new JSONTokener(script.substring(23, script.length() - 2)).nextValue());
            }
        }
        assertEquals(Arrays.asList(coins.b() + "|sig|s1", gems.b() + "|sig|s2"), messages);
        assertTrue(log("GoogleBillingHelper").contains("Consumption finished. Purchase token: t1, result: 8"));
    }
}
